/*
 * Common type for question logic actions, with Jackson choosing the concrete class from the "type"
 * property.
 */
package io.mambo.sdk.service.campaign.model.question.logic;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With EXISTING_PROPERTY, Jackson writes no extra type id. The getType value of each class is what
 * gets serialized, so it must equal that class's name listed below.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    @JsonSubTypes.Type(value = HideOptionQuestionLogicAction.class, name = "hideOption"),
    @JsonSubTypes.Type(value = HideQuestionQuestionLogicAction.class, name = "hideQuestion"),
    @JsonSubTypes.Type(value = ShowOptionQuestionLogicAction.class, name = "showOption"),
    @JsonSubTypes.Type(value = ShowQuestionQuestionLogicAction.class, name = "showQuestion")
})
public interface QuestionLogicAction {

    String getType();

}

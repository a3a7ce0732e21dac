/*
 * Common interface for page logic actions, where Jackson chooses the concrete class from the
 * "type" value in JSON using the subtype names listed below.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Action executed by a page logic rule.
 */

// Polymorphic types, resolved by the "type" property.
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type"
)
@JsonSubTypes({
        // Each name must equal the TYPE constant that class returns from getType, because with
        // EXISTING_PROPERTY Jackson writes no separate type id and relies on the "type" property
        // produced by getType.
        @JsonSubTypes.Type(value = DisqualifyParticipantPageLogicAction.class, name = "disqualify"),
        @JsonSubTypes.Type(value = GoToPagePageLogicAction.class, name = "gotoPage"),
        @JsonSubTypes.Type(value = InvalidateQuestionPageLogicAction.class, name = "invalidateQuestion"),
        @JsonSubTypes.Type(value = SetVariablePageLogicAction.class, name = "setVariable"),
        @JsonSubTypes.Type(value = TransformVariablePageLogicAction.class, name = "transformVariable"),
        @JsonSubTypes.Type(value = SaveAnswerPageLogicAction.class, name = "saveAnswer"),
        @JsonSubTypes.Type(value = SaveMatrixRowAnswerPageLogicAction.class, name = "saveMatrixRowAnswer")
})
public interface PageLogicAction {
    String getType();
}

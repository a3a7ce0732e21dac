/*
 * Declares the common type for question attribute payloads and tells Jackson how to map between
 * JSON and the concrete classes by the value of a "type" property. Each implementation answers
 * getType with its own fixed name, and that name must match the name registered for it in the list
 * below.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.mambo.sdk.service.campaign.model.question.attributes.QuestionCalendarAttributes;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionEmailAttributes;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionPhoneAttributes;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionTextBoxAttributes;

/**
 * EXISTING_PROPERTY means Jackson writes no extra type id on output and instead uses the ordinary
 * "type" property produced by getType; on input that value picks the class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    // For example, an object with "type": "dropdown" is read as
    // QuestionDropdownAttributesRequestData; a name missing from this list cannot be resolved to a
    // class. Four of the twelve names map to classes from the model package rather than this one.
    @JsonSubTypes.Type(value = QuestionCalendarAttributes.class, name = "calendar"),
    @JsonSubTypes.Type(value = QuestionCategoricalMatrixAttributesRequestData.class, name = "matrix"),
    @JsonSubTypes.Type(value = QuestionCheckboxAttributesRequestData.class, name = "checkbox"),
    @JsonSubTypes.Type(value = QuestionDropdownAttributesRequestData.class, name = "dropdown"),
    @JsonSubTypes.Type(value = QuestionIconRatingAttributesRequestData.class, name = "iconRating"),
    @JsonSubTypes.Type(value = QuestionImageChoiceAttributesRequestData.class, name = "imageChoice"),
    @JsonSubTypes.Type(value = QuestionOrderingAttributesRequestData.class, name = "ordering"),
    @JsonSubTypes.Type(value = QuestionRadioAttributesRequestData.class, name = "radio"),
    @JsonSubTypes.Type(value = QuestionSliderAttributesRequestData.class, name = "slider"),
    @JsonSubTypes.Type(value = QuestionTextBoxAttributes.class, name = "textBox"),
    @JsonSubTypes.Type(value = QuestionEmailAttributes.class, name = "email"),
    @JsonSubTypes.Type(value = QuestionPhoneAttributes.class, name = "phone")
})
public interface QuestionAttributesRequestData {

	String getType();
}

package io.mambo.sdk.service.campaign.model.session.rendered;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With EXISTING_PROPERTY, Jackson reads "type" to choose the subclass. On output it writes no
 * extra type field, so each subclass's getType() must return exactly the name registered here. A
 * "type" value not listed below fails deserialization under default Jackson settings.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    // Calendar Question Type
    @JsonSubTypes.Type(value = RenderedQuestionCalendarAttributesDto.class, name = "calendar"),

    @JsonSubTypes.Type(value = RenderedQuestionCategoricalMatrixAttributesDto.class, name = "matrix"),

    // Checkbox Question Type
    @JsonSubTypes.Type(value = RenderedQuestionCheckboxAttributesDto.class, name = "checkbox"),

    // Dropdown Question Type
    @JsonSubTypes.Type(value = RenderedQuestionDropdownAttributesDto.class, name = "dropdown"),

    // Icon Rating Question Type
    @JsonSubTypes.Type(value = RenderedQuestionIconRatingAttributesDto.class, name = "iconRating"),

    // Image Choice Question Type
    @JsonSubTypes.Type(value = RenderedQuestionImageChoiceAttributesDto.class, name = "imageChoice"),

    // Ordering Question Type
    @JsonSubTypes.Type(value = RenderedQuestionOrderingAttributesDto.class, name = "ordering"),

    // Radio Question Type
    @JsonSubTypes.Type(value = RenderedQuestionRadioAttributesDto.class, name = "radio"),

    // Slider Question Type
    @JsonSubTypes.Type(value = RenderedQuestionSliderAttributesDto.class, name = "slider"),

    // Text Box Question Type
    @JsonSubTypes.Type(value = RenderedQuestionTextBoxAttributesDto.class, name = "textBox"),

    // Email Question Type
    @JsonSubTypes.Type(value = RenderedQuestionEmailAttributesDto.class, name = "email"),

    // Phone Question Type
    @JsonSubTypes.Type(value = RenderedQuestionPhoneAttributesDto.class, name = "phone")
})
public interface RenderedQuestionAttributesDto {
    
    /**
     * Gets the question type identifier
     * @return The question type string
     */
    String getType();
}

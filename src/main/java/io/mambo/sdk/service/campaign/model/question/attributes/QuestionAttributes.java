/*
 * Lets Jackson choose the concrete attributes class for a question from its JSON type field,
 * mapping each of the twelve registered names to one implementation. Because the id is an existing
 * property, serialization writes no separate id and relies on getType instead.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type")
@JsonSubTypes(
    value = {
      @JsonSubTypes.Type(value = QuestionCalendarAttributes.class, name = "calendar"),
      @JsonSubTypes.Type(value = QuestionCategoricalMatrixAttributes.class, name = "matrix"),
      @JsonSubTypes.Type(value = QuestionCheckboxAttributes.class, name = "checkbox"),
      @JsonSubTypes.Type(value = QuestionDropdownAttributes.class, name = "dropdown"),
      @JsonSubTypes.Type(value = QuestionIconRatingAttributes.class, name = "iconRating"),
      @JsonSubTypes.Type(value = QuestionImageChoiceAttributes.class, name = "imageChoice"),
      @JsonSubTypes.Type(value = QuestionOrderingAttributes.class, name = "ordering"),
      @JsonSubTypes.Type(value = QuestionRadioAttributes.class, name = "radio"),
      @JsonSubTypes.Type(value = QuestionSliderAttributes.class, name = "slider"),
      @JsonSubTypes.Type(value = QuestionTextBoxAttributes.class, name = "textBox"),
      @JsonSubTypes.Type(value = QuestionEmailAttributes.class, name = "email"),
      @JsonSubTypes.Type(value = QuestionPhoneAttributes.class, name = "phone"),
    })
public interface QuestionAttributes {

  // Each implementation must return exactly the name it is registered under above; the shown ones
  // return a constant. A mismatch would break reading the JSON back.
  String getType();
}

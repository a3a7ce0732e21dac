/*
 * Calendar question attributes holding a list of text input validators. The class serves both as a
 * model through QuestionAttributes and as request data through QuestionAttributesRequestData,
 * recording set fields in the inherited initializedFields.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.campaign.data.question.attributes.QuestionAttributesRequestData;
import io.mambo.sdk.service.campaign.model.question.validator.TextInputValidator;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QuestionCalendarAttributes extends AbstractRequestData
    implements QuestionAttributes, QuestionAttributesRequestData {
  private static final String TYPE = "calendar";
  private List<TextInputValidator> validators;

  public QuestionCalendarAttributes() {
    // The type has no setter and is always the constant, so it is marked as set when the object is
    // built.
    initializedFields.add("type");
  }

  public String getType() {
    return TYPE;
  }

  public List<TextInputValidator> getValidators() {
    return validators;
  }

  public void setValidators(List<TextInputValidator> validators) {
    initializedFields.add("validators");
    this.validators = validators;
  }
}

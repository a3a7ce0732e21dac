/*
 * Holds a "textBox" question's style, text input validators and a UI confirmation flag, and serves
 * both as question attributes and as request data. Each setter records its field name in the
 * inherited initializedFields before assigning. The constructor does the same for the type, so the
 * object keeps a record of what was explicitly set.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.campaign.data.question.attributes.QuestionAttributesRequestData;
import io.mambo.sdk.service.campaign.model.question.validator.TextInputValidator;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuestionTextBoxAttributes extends AbstractRequestData implements QuestionAttributes, QuestionAttributesRequestData {
    private static final String TYPE = "textBox";

    // Fields
    private String style;
    private List<TextInputValidator> validators;
    private Boolean requireUiConfirmation;

    public QuestionTextBoxAttributes() {

        // Type has no field or setter and getType always returns the constant, so it is marked as
        // set at construction.
        super.initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        super.initializedFields.add("style");
        this.style = style;
    }

    public List<TextInputValidator> getValidators() {
        return validators;
    }

    public void setValidators(List<TextInputValidator> validators) {
        // The list itself is stored, not a copy.
        super.initializedFields.add("validators");
        this.validators = validators;
    }

    public Boolean getRequireUiConfirmation() {
        return requireUiConfirmation;
    }

    public void setRequireUiConfirmation(Boolean requireUiConfirmation) {
        super.initializedFields.add("requireUiConfirmation");
        this.requireUiConfirmation = requireUiConfirmation;
    }
}

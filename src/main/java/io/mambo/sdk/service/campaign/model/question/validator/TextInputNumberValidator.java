/*
 * Models a "number" text input validator with optional min and max bounds stored as nullable
 * Longs, which are not checked against each other. The constructor marks "type" in the inherited
 * initializedFields, and each setter marks its field name, including when given null.
 */
package io.mambo.sdk.service.campaign.model.question.validator;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TextInputNumberValidator extends AbstractRequestData implements TextInputValidator {

    /**
     * Must match the "number" name in TextInputValidator.
     */
    private static final String TYPE = "number";

    private Long min;

    private Long max;

    public TextInputNumberValidator() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        initializedFields.add("min");
        this.min = min;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        initializedFields.add("max");
        this.max = max;
    }
}

/*
 * Models a "birthDate" text input validator with optional minAge and maxAge bounds. Both are
 * nullable Integers, so an absent bound stays distinct from zero. The constructor marks "type" in
 * the inherited initializedFields and each setter marks its own field before storing the value.
 */
package io.mambo.sdk.service.campaign.model.question.validator;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TextInputBirthDateValidator extends AbstractRequestData implements TextInputValidator {

    private static final String TYPE = "birthDate";

    private Integer minAge;

    private Integer maxAge;

    public TextInputBirthDateValidator() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        // A null argument is still marked as set.
        initializedFields.add("minAge");
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        initializedFields.add("maxAge");
        this.maxAge = maxAge;
    }
}

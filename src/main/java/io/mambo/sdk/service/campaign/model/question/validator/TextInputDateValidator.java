/*
 * Models a "date" text input validator that carries its before and after bounds as plain strings.
 * No parsing or format check happens here, so any string is stored as given. The constructor and
 * setters record field names in the inherited initializedFields.
 */
package io.mambo.sdk.service.campaign.model.question.validator;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TextInputDateValidator extends AbstractRequestData implements TextInputValidator {

    private static final String TYPE = "date";

    private String before;

    private String after;

    public TextInputDateValidator() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String before) {
        // The name is marked before the assignment, even when the argument is null.
        initializedFields.add("before");
        this.before = before;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        initializedFields.add("after");
        this.after = after;
    }
}

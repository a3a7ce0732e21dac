/*
 * A text input validator that holds nothing except its fixed type, "futureDate".
 */
package io.mambo.sdk.service.campaign.model.question.validator;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TextInputFutureDateValidator extends AbstractRequestData implements TextInputValidator {

    private static final String TYPE = "futureDate";

    /**
     * Adds "type" to initializedFields on creation. No setter exists to do this, since getType
     * returns a constant.
     */
    public TextInputFutureDateValidator() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }
}

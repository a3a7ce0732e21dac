/*
 * Attributes of a phone question with no values of their own. The type is the constant "phone"
 * that getType returns.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.campaign.data.question.attributes.QuestionAttributesRequestData;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QuestionPhoneAttributes extends AbstractRequestData implements QuestionAttributes, QuestionAttributesRequestData {

    private static final String TYPE = "phone";

    /**
     * No field or setter exists for the type, so the constructor records "type" in
     * initializedFields itself. This makes every new instance count its type as set.
     */
    public QuestionPhoneAttributes() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }
}

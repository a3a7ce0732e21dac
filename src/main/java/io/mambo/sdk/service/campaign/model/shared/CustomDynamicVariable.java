/*
 * Request data pairing a variable id with a string value. Each setter adds its field name to the
 * inherited initializedFields before storing, so a field counts as set once its setter runs, even
 * with null.
 */
package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CustomDynamicVariable extends AbstractRequestData {
    private String variableId;
    private String value;

    public void setVariableId(String variableId) {
        initializedFields.add("variableId");
        this.variableId = variableId;
    }

    public void setValue(String value) {
        initializedFields.add("value");
        this.value = value;
    }
}

/*
 * Request model for the "setVariable" page logic action, naming a variable by ID and the value to
 * assign to it, which is held as a String.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Set a static value for the variable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SetVariablePageLogicAction extends AbstractRequestData implements PageLogicAction {
    /**
     * Returned by getType and matched against the "setVariable" subtype name in PageLogicAction.
     */
    private static final String TYPE = "setVariable";

    // the variable ID to set the value of.
    private String variableId;

    // the value to set.
    private String value;

    /**
     * Only "type" is marked at construction, while variableId and value are marked when their
     * setters run, even with null.
     */
    public SetVariablePageLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getVariableId() {
        return variableId;
    }

    public void setVariableId(String variableId) {
        this.initializedFields.add("variableId");
        this.variableId = variableId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.initializedFields.add("value");
        this.value = value;
    }
}

/*
 * Request model for the "transformVariable" page logic action, naming a variable by ID together
 * with slope and intercept coefficients held as nullable Long values.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Transform a number variable as y = ax + b with a = this.slope and b = this.intercept.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TransformVariablePageLogicAction extends AbstractRequestData implements PageLogicAction {
    private static final String TYPE = "transformVariable";

    // the variable ID to transform.
    private String variableId;

    // b = this.intercept.
    private Long intercept;

    // a = this.slope
    private Long slope;

    public TransformVariablePageLogicAction() {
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

    public Long getIntercept() {
        return intercept;
    }

    /**
     * Setting null still records "intercept" in initializedFields, so a cleared coefficient and
     * one never set differ only by that entry.
     */
    public void setIntercept(Long intercept) {
        this.initializedFields.add("intercept");
        this.intercept = intercept;
    }

    public Long getSlope() {
        return slope;
    }

    /**
     * Under the class comment's y = ax + b, a slope of 2 and an intercept of 3 take a variable
     * holding 5 to 13, and because both are Long values they cannot hold fractional coefficients.
     */
    public void setSlope(Long slope) {
        this.initializedFields.add("slope");
        this.slope = slope;
    }

}

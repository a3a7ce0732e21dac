/*
 * Request model pairing one LogicCondition with a list of PageLogicAction objects, where each
 * setter records its field name in initializedFields before storing the value.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.campaign.model.shared.logic.LogicCondition;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Page logic rule: a condition and the actions to execute.
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PageLogicRule extends AbstractRequestData {
    private LogicCondition condition;

    /**
     * Elements may be any PageLogicAction subtype, and when read from JSON each element's concrete
     * class comes from its own "type" value.
     */
    private List<PageLogicAction> actions;

    public LogicCondition getCondition() {
        return condition;
    }

    public void setCondition(LogicCondition condition) {
        this.initializedFields.add("condition");
        this.condition = condition;
    }

    public List<PageLogicAction> getActions() {
        return actions;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * rule.
     */
    public void setActions(List<PageLogicAction> actions) {
        this.initializedFields.add("actions");
        this.actions = actions;
    }
}

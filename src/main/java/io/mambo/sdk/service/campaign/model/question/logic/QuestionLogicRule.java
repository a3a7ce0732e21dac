/*
 * Pairs one LogicCondition with a list of QuestionLogicAction objects. Because the list element
 * type is the polymorphic interface, Jackson resolves each entry to its concrete action class from
 * its "type" value. The setters record field names in the inherited initializedFields.
 */
package io.mambo.sdk.service.campaign.model.question.logic;

import io.mambo.sdk.service.campaign.model.shared.logic.LogicCondition;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QuestionLogicRule extends AbstractRequestData {

    private LogicCondition condition;

    private List<QuestionLogicAction> actions;

    public LogicCondition getCondition() {
        return condition;
    }

    public void setCondition(LogicCondition condition) {
        initializedFields.add("condition");
        this.condition = condition;
    }

    public List<QuestionLogicAction> getActions() {
        return actions;
    }

    public void setActions(List<QuestionLogicAction> actions) {
        // The list is stored as given, not copied, and later changes to its elements do not touch
        // initializedFields.
        initializedFields.add("actions");
        this.actions = actions;
    }
}

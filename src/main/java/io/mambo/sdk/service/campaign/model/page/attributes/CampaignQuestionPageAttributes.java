/*
 * Holds the settings of a campaign question page as a request payload: next and previous
 * navigation buttons, a list of page logic rules, a page timer and question randomization
 * settings. The constructor marks "type" in the inherited initializedFields, and each setter marks
 * its own field name there before assigning. So the marked names grow only through the constructor
 * and the setters, and a null passed to a setter still counts as set.
 */
package io.mambo.sdk.service.campaign.model.page.attributes;

import io.mambo.sdk.service.campaign.model.page.logic.PageLogicRule;
import io.mambo.sdk.service.campaign.model.shared.NavigationButton;
import io.mambo.sdk.service.campaign.model.shared.TimerSettings;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Defines the attributes of the question page type.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CampaignQuestionPageAttributes extends AbstractRequestData implements CampaignPageAttributes {
    /**
     * Constant behind getType; unlike the other fields it has no setter and is marked as set by
     * the constructor rather than by an assignment.
     */
    private static final String TYPE = "question";

    private NavigationButton nextPageButton;
    private NavigationButton previousPageButton;
    private List<PageLogicRule> pageLogic;
    private TimerSettings pageTimer;
    private CampaignQuestionRandomization questionRandomization;

    public CampaignQuestionPageAttributes() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public NavigationButton getNextPageButton() {
        return nextPageButton;
    }

    public void setNextPageButton(NavigationButton nextPageButton) {
        this.initializedFields.add("nextPageButton");
        this.nextPageButton = nextPageButton;
    }

    public NavigationButton getPreviousPageButton() {
        return previousPageButton;
    }

    public void setPreviousPageButton(NavigationButton previousPageButton) {
        this.initializedFields.add("previousPageButton");
        this.previousPageButton = previousPageButton;
    }

    public List<PageLogicRule> getPageLogic() {
        return pageLogic;
    }

    /**
     * The rule list is kept by reference, not copied, so edits the caller makes to it afterwards
     * are visible here.
     */
    public void setPageLogic(List<PageLogicRule> pageLogic) {
        this.initializedFields.add("pageLogic");
        this.pageLogic = pageLogic;
    }

    public TimerSettings getPageTimer() {
        return pageTimer;
    }

    public void setPageTimer(TimerSettings pageTimer) {
        this.initializedFields.add("pageTimer");
        this.pageTimer = pageTimer;
    }

    public CampaignQuestionRandomization getQuestionRandomization() {
        return questionRandomization;
    }

    public void setQuestionRandomization(CampaignQuestionRandomization questionRandomization) {
        this.initializedFields.add("questionRandomization");
        this.questionRandomization = questionRandomization;
    }
}

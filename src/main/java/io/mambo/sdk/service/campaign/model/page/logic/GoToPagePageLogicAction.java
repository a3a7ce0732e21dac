/*
 * Request model for the "gotoPage" page logic action, holding the ID of the target page in
 * goToPage.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Move to the page with the specified ID.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoToPagePageLogicAction extends AbstractRequestData implements PageLogicAction {
    private static final String TYPE = "gotoPage";

    private String goToPage;

    /**
     * Adding "type" here puts it in initializedFields for every instance, since getType has no
     * setter that could record it.
     */
    public GoToPagePageLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getGoToPage() {
        return goToPage;
    }

    public void setGoToPage(String goToPage) {
        this.initializedFields.add("goToPage");
        this.goToPage = goToPage;
    }
}

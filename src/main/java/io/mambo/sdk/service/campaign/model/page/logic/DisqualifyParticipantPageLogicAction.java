/*
 * Request model for the "disqualify" page logic action, which can carry the ID of a page to
 * redirect to.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Disqualify the participant.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DisqualifyParticipantPageLogicAction extends AbstractRequestData implements PageLogicAction {
    /**
     * Must match the name registered for this class in PageLogicAction's JsonSubTypes, or a "type"
     * value read back will not resolve to this class.
     */
    private static final String TYPE = "disqualify";

    private String redirectToPage;

    public DisqualifyParticipantPageLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getRedirectToPage() {
        return redirectToPage;
    }

    public void setRedirectToPage(String redirectToPage) {
        this.initializedFields.add("redirectToPage");
        this.redirectToPage = redirectToPage;
    }
}

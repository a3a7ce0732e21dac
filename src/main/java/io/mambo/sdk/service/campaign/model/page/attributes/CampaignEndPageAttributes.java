/*
 * Holds the settings of a campaign end page as a request payload: a redirect URL, a redirect
 * trigger, a redirect button and sharing settings. The constructor records "type" in the inherited
 * initializedFields, and each setter records its own field name there before storing the value. As
 * a result the type is marked on every instance, while the other fields are marked only once their
 * setter runs.
 */
package io.mambo.sdk.service.campaign.model.page.attributes;

import io.mambo.sdk.service.campaign.model.shared.NavigationButton;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Defines the attributes of the end page type.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CampaignEndPageAttributes extends AbstractRequestData implements CampaignPageAttributes {
    /**
     * Fixed value returned by getType; it has no setter, so every instance reports this same type.
     */
    private static final String TYPE = "end";

    private String redirectUrl;
    private String redirectTrigger;
    private NavigationButton redirectButton;
    private CampaignEndPageShare share;

    public CampaignEndPageAttributes() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        // The name is recorded whether or not the value is null, so explicitly setting null still
        // marks redirectUrl as set, unlike never calling the setter.
        this.initializedFields.add("redirectUrl");
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectTrigger() {
        return redirectTrigger;
    }

    public void setRedirectTrigger(String redirectTrigger) {
        this.initializedFields.add("redirectTrigger");
        this.redirectTrigger = redirectTrigger;
    }

    public NavigationButton getRedirectButton() {
        return redirectButton;
    }

    public void setRedirectButton(NavigationButton redirectButton) {
        this.initializedFields.add("redirectButton");
        this.redirectButton = redirectButton;
    }

    public CampaignEndPageShare getShare() {
        return share;
    }

    public void setShare(CampaignEndPageShare share) {
        this.initializedFields.add("share");
        this.share = share;
    }
}

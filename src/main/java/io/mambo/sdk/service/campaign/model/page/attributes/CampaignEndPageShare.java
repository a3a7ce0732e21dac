/*
 * Holds end-page sharing settings: an on/off flag and a list of network names, each setter
 * recording its field name in the inherited initializedFields before storing the value.
 */
package io.mambo.sdk.service.campaign.model.page.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Defines campaign end page sharing settings.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CampaignEndPageShare extends AbstractRequestData {
    private Boolean enabled;
    private List<String> networks;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.initializedFields.add("enabled");
        this.enabled = enabled;
    }

    public List<String> getNetworks() {
        return networks;
    }

    public void setNetworks(List<String> networks) {
        this.initializedFields.add("networks");
        // The list reference is stored as given, not copied, so later changes made by the caller
        // show through this object.
        this.networks = networks;
    }
}

/*
 * Request data with one enabled flag for poll mode. setEnabled records "enabled" in the inherited
 * initializedFields, so an explicit null also counts as set.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class PollModeSettings extends AbstractRequestData {
    private Boolean enabled;

    public void setEnabled(Boolean enabled) {
        initializedFields.add("enabled");
        this.enabled = enabled;
    }
}

/*
 * Request data for a navigation button's label and hide flag.
 */
package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class NavigationButton extends AbstractRequestData {
    private String label;
    private Boolean hide;

    /**
     * Lombok keeps this hand-written setter, which records "label" in initializedFields before
     * storing the value.
     */
    public void setLabel(String label) {
        initializedFields.add("label");
        this.label = label;
    }

    /**
     * Records "hide" even when the flag is null.
     */
    public void setHide(Boolean hide) {
        initializedFields.add("hide");
        this.hide = hide;
    }
}

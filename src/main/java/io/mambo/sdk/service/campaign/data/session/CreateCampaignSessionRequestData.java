/*
 * Carries the values sent to start a campaign session: its identifier and the dynamic variables to
 * fill in before it begins. Equality, hash code and string form also take in the inherited state.
 */
package io.mambo.sdk.service.campaign.data.session;

import io.mambo.sdk.service.campaign.model.shared.CustomDynamicVariable;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CreateCampaignSessionRequestData extends AbstractRequestData {

    /**
     * UUID représentant la session.
     */
    private String uuid;
    /**
     * Variable dynamiques à renseigner avant de commencer la session de campagne.
     */
    private List<CustomDynamicVariable> customVariables;

    public String getUuid() { return uuid; }
    /**
     * Records the field name in the inherited initializedFields before assigning, so even a null
     * value marks the field as set.
     */
    public void setUuid(String uuid) { initializedFields.add("uuid");this.uuid = uuid; }

    public List<CustomDynamicVariable> getCustomVariables() { return customVariables; }
    public void setCustomVariables(List<CustomDynamicVariable> customVariables) { initializedFields.add("customVariables");this.customVariables = customVariables; }
}

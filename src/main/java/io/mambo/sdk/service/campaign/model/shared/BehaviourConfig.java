/*
 * Configures a behaviour reference with content, ad hoc point prizes and metadata, as request data
 * whose setters track what the caller set. Each explicit setter records the field name in the
 * inherited initializedFields before storing the value, and it replaces the setter Lombok would
 * generate. As a result, a field set to null still counts as set.
 */
package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.behaviour.model.metadata.MetadataDto;
import io.mambo.sdk.service.campaign.model.shared.prize.CampaignPrizePoints;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class BehaviourConfig extends AbstractRequestData {

    private String behaviourId;
    private ActivityContentAdapter content;
    private List<CampaignPrizePoints> adhocPoints;
    private List<MetadataDto> metadata;

    public void setBehaviourId(String behaviourId) {
        initializedFields.add("behaviourId");
        this.behaviourId = behaviourId;
    }

    public void setContent(ActivityContentAdapter content) {
        initializedFields.add("content");
        this.content = content;
    }

    public void setAdhocPoints(List<CampaignPrizePoints> adhocPoints) {
        initializedFields.add("adhocPoints");
        this.adhocPoints = adhocPoints;
    }

    public void setMetadata(List<MetadataDto> metadata) {
        initializedFields.add("metadata");
        this.metadata = metadata;
    }
}

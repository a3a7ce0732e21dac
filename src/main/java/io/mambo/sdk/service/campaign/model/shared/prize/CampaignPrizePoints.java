/*
 * Request data for a points prize: a point id and an amount of type Number.
 */
package io.mambo.sdk.service.campaign.model.shared.prize;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CampaignPrizePoints extends AbstractRequestData {
    private String pointId;
    private Number points;

    public void setPointId(String pointId) {
        initializedFields.add("pointId");
        this.pointId = pointId;
    }

    /**
     * Stores any Number subtype as given and records "points" in initializedFields first. No
     * conversion to a fixed numeric type happens here.
     */
    public void setPoints(Number points) {
        initializedFields.add("points");
        this.points = points;
    }
}

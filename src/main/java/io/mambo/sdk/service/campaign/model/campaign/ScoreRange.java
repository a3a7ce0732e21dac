/*
 * Request data for a score range as two Longs, stored as given with no check between them. Each
 * setter records its field name in initializedFields before assigning.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ScoreRange extends AbstractRequestData {
    private Long min;
    private Long max;

    public void setMin(Long min) {
        initializedFields.add("min");
        this.min = min;
    }

    public void setMax(Long max) {
        initializedFields.add("max");
        this.max = max;
    }
}

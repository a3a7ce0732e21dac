/*
 * Caps responses with a maximum count and a period string, held as request data. Each setter adds
 * the field name to initializedFields first and then assigns, so the tracked names stay in step
 * with the assigned fields.
 */
package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ResponseLimit extends AbstractRequestData {

    private Long maxResponses;
    private String period;

    public void setMaxResponses(Long maxResponses) {
        initializedFields.add("maxResponses");
        this.maxResponses = maxResponses;
    }

    public void setPeriod(String period) {
        initializedFields.add("period");
        this.period = period;
    }
}

/*
 * Request data for a campaign logo, holding a media document id and a media summary. Each
 * hand-written setter records its field name in the inherited initializedFields before storing.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.data.AbstractRequestData;
import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class Logo extends AbstractRequestData {
    private String mediaDocumentId;
    private MediaSummaryDto media;

    public void setMediaDocumentId(String mediaDocumentId) {
        initializedFields.add("mediaDocumentId");
        this.mediaDocumentId = mediaDocumentId;
    }

    public void setMedia(MediaSummaryDto media) {
        initializedFields.add("media");
        this.media = media;
    }
}

package io.mambo.sdk.service.common.model.summary;

import lombok.Data;

/**
 * A media document as the models that show one refer to it, under the names a media document is
 * read with. It is not a SummaryDto: it carries no "type" to choose a subtype by.
 */
@Data
public class MediaSummaryDto {
    private String mediaId;
    private String title;
    private String fileName;
    private String mimeType;
}

/*
 * Plain Lombok data holder for one matrix row, with no tracking of which fields were set.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.Data;

@Data
public class MatrixRow {
    private String rowId;
    private String label;
    private Boolean hide;
    private MediaSummaryDto media;
}

/*
 * Lombok data holder for one rendered matrix question row: its identifier, label, optional media
 * and selected option ids.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import java.util.List;

import lombok.Data;

@Data
public class RenderedMatrixRowDto {
    private String rowId;
    private String label;
    private MediaSummaryDto media;
    private List<String> selectedOptions;
}

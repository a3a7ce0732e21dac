/*
 * Holds one matrix row's answer: the row identifier and its chosen options.
 */
package io.mambo.sdk.service.campaign.model.session.response;

import java.util.List;

import lombok.Data;

@Data
public class MatrixResponseDto {

    private String rowId;
    private List<String> selectedOptions;
}

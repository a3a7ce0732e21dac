/*
 * Lombok data holder for one rendered answer option; editable is a Boolean wrapper, so it can be
 * null when unset.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.Data;

@Data
public class RenderedOptionDto {
    private String optionId;
    private String label;
    private String description;
    private MediaSummaryDto media;
    private Boolean editable;
}

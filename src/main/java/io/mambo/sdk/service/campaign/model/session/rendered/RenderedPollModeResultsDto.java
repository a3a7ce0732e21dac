package io.mambo.sdk.service.campaign.model.session.rendered;

import io.mambo.sdk.service.campaign.model.results.QuestionResultsDto;

import java.util.List;

import lombok.Data;

/**
 * Results payload used when rendering poll mode runs.
 */
@Data
public class RenderedPollModeResultsDto {
    /**
     * A boxed Long, so it is null when the count was never set.
     */
    private Long completedResponses;
    private List<QuestionResultsDto> questions;
}

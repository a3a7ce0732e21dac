/*
 * Lombok data holder for a running session: its id, the rendered current page, the answers already
 * given, and poll-mode results, each typed by its own DTO.
 */
package io.mambo.sdk.service.campaign.model.session;

import io.mambo.sdk.service.campaign.model.session.rendered.RenderedPageDto;
import io.mambo.sdk.service.campaign.model.session.rendered.RenderedPollModeResultsDto;
import io.mambo.sdk.service.campaign.model.session.response.QuestionResponseDto;

import java.util.List;

import lombok.Data;

@Data
public class ActiveSessionDto {

    private String id;
    private RenderedPageDto currentPage;
    private List<QuestionResponseDto> previousAnswers;
    private RenderedPollModeResultsDto pollResults;

}

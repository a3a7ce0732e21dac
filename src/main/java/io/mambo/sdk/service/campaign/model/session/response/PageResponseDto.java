/*
 * Carries one page's answers from a session: the per-question responses, submission time, dynamic
 * variables, invalidated questions and rendered page, with Lombok generating plain accessors.
 */
package io.mambo.sdk.service.campaign.model.session.response;

import io.mambo.sdk.service.campaign.model.session.DynamicVariablesDto;
import io.mambo.sdk.service.campaign.model.session.rendered.RenderedPageDto;

import java.util.List;

import lombok.Data;

@Data
public class PageResponseDto {

    private String pageId;
    private List<QuestionResponseDto> responses;
    private String submissionTime;
    private DynamicVariablesDto dynamicVariables;
    private List<String> invalidatedQuestions;
    private Long secondsSpentOnPage;
    private RenderedPageDto renderedPage;
}

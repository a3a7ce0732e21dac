/*
 * Mutable Lombok data holder for one rendered session page; it nests the other rendered types for
 * questions, navigation buttons, page timer, validation errors and quiz results.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import io.mambo.sdk.service.campaign.model.page.attributes.CampaignEndPageShare;

import java.util.List;

import lombok.Data;

/**
 * Represents rendered page data for session responses.
 */
@Data
public class RenderedPageDto {
    private String id;
    private String title;
    private String body;
    private String text;
    private String helpText;
    /**
     * Both page numbers are Long wrappers, so either may be null when the payload omits it.
     */
    private Long pageNumber;
    private Long displayPageNumber;
    private String type;
    private String redirectUrl;
    private String redirectTrigger;
    /**
     * Redirect reuses the navigation button type alongside the next and previous buttons.
     */
    private RenderedNavigationButtonDto redirectButton;
    private CampaignEndPageShare share;
    private List<RenderedQuestionDto> questions;
    private RenderedNavigationButtonDto nextPageButton;
    private RenderedNavigationButtonDto previousPageButton;
    private RenderedTimerSettingsDto pageTimer;
    private List<RenderedValidationErrorsDto> validationErrors;
    private RenderedQuizModeResultsDto quizResults;
}

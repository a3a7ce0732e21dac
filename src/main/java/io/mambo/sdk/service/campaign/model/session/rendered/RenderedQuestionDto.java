/*
 * One rendered question: text, help text, media, number, required flag and answer position, with
 * its type-specific settings held behind the RenderedQuestionAttributesDto interface.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.Data;

@Data
public class RenderedQuestionDto {

    private String questionId;
    private String text;
    private String helpText;
    private MediaSummaryDto media;
    private Long questionNumber;
    private Boolean required;
    private String answerPosition;
    private RenderedQuestionAttributesDto attributes;

}

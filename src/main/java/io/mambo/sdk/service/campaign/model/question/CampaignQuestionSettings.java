/*
 * Groups a question's text, media, visibility and answer handling, quiz settings, logic rules,
 * attributes and mappings to user fields, with Lombok @Data generating accessors, equals and
 * hashCode over every field.
 */
package io.mambo.sdk.service.campaign.model.question;

import io.mambo.sdk.service.campaign.model.question.attributes.QuestionAttributes;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionQuizModeSettings;
import io.mambo.sdk.service.campaign.model.question.logic.QuestionLogicRule;
import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import java.util.List;

import lombok.Data;

@Data
public class CampaignQuestionSettings {

    private String text;
    private String helpText;
    private Long questionNumber;

    private MediaSummaryDto media;

    private String visibility;
    private String emptyAnswerAction;
    private String answerPosition;
    private QuestionQuizModeSettings quizModeSettings;

    /**
     * Null and an empty list stay distinct values here, since nothing defaults this field.
     */
    private List<QuestionLogicRule> questionLogic;

    private QuestionAttributes attributes;

    private String mapToUserField;
    private String mapToUserCustomField;
}

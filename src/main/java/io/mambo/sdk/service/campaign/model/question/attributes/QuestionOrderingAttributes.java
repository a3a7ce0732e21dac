/*
 * Lombok data for an ordering question, holding rows, options and quiz-mode settings. getType
 * always returns "ordering".
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import java.util.List;

import lombok.Data;

@Data
public class QuestionOrderingAttributes implements QuestionAttributes {

    private static final String TYPE = "ordering";

    private List<MatrixRow> rows;
    private List<QuestionOption> options;
    private MatrixQuizModeSettings quizMode;

    public String getType() {
        return TYPE;
    }
}

/*
 * Matrix question attributes held as a plain Lombok data class. Unlike the calendar class, it
 * keeps no record of which fields were set.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import java.util.List;

import lombok.Data;

@Data
public class QuestionCategoricalMatrixAttributes implements QuestionAttributes {
    private static final String TYPE = "matrix";
    private Boolean allowMultipleSelections;
    private String displayMode;
    private List<MatrixRow> rows;
    private List<QuestionOption> options;
    private Boolean forcedRanking;
    private MatrixQuizModeSettings quizMode;

    public String getType() {
        return TYPE;
    }
}

/*
 * Request payload for ordering question attributes, with the type fixed as "ordering" and holding
 * rows, options and quiz-mode settings. The constructor marks "type" as set, and each setter
 * records its field name in the inherited initializedFields before storing the value.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.campaign.model.question.attributes.MatrixQuizModeSettings;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuestionOrderingAttributesRequestData extends AbstractRequestData implements QuestionAttributesRequestData {

    private static final String TYPE = "ordering";

    private List<MatrixRowRequestData> rows;
    private List<QuestionOptionRequestData> options;
    /**
     * Unlike the option class, this field is named quizMode, so both the recorded name and the
     * property are "quizMode" rather than "quizModeSettings".
     */
    private MatrixQuizModeSettings quizMode;

    public QuestionOrderingAttributesRequestData() {
        this.initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public void setRows(List<MatrixRowRequestData> rows) {
        this.initializedFields.add("rows");
        this.rows = rows;
    }

    public void setOptions(List<QuestionOptionRequestData> options) {
        this.initializedFields.add("options");
        this.options = options;
    }

    public void setQuizMode(MatrixQuizModeSettings quizMode) {
        this.initializedFields.add("quizMode");
        this.quizMode = quizMode;
    }
}

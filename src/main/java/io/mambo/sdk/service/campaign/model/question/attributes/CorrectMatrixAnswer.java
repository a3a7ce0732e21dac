/*
 * Describes one correct answer in a matrix quiz: a row id, the option expected for that row and
 * its score. Each setter adds the field's name to the inherited initializedFields before
 * assigning, so a field explicitly set to null still counts as set.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CorrectMatrixAnswer extends AbstractRequestData {
    private String rowId;
    private String correctOption;
    private Long score;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        // These hand-written setters take the place of the ones Lombok @Data would generate, which
        // is what attaches the name tracking.
        initializedFields.add("rowId");
        this.rowId = rowId;
    }

    public String getCorrectOption() {
        return correctOption;
    }

    public void setCorrectOption(String correctOption) {
        initializedFields.add("correctOption");
        this.correctOption = correctOption;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        initializedFields.add("score");
        this.score = score;
    }
}

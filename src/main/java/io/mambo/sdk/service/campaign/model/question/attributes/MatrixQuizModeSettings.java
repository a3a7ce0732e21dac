/*
 * Holds the answer key for a matrix quiz: a list of CorrectMatrixAnswer entries and a bonus value.
 * Each setter records its field name in initializedFields before storing the value, matching the
 * other request data classes.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MatrixQuizModeSettings extends AbstractRequestData {
    private List<CorrectMatrixAnswer> correctAnswers;
    private Long bonus;

    public List<CorrectMatrixAnswer> getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(List<CorrectMatrixAnswer> correctAnswers) {
        initializedFields.add("correctAnswers");
        // The caller's list reference is kept as given.
        this.correctAnswers = correctAnswers;
    }

    public Long getBonus() {
        return bonus;
    }

    public void setBonus(Long bonus) {
        initializedFields.add("bonus");
        this.bonus = bonus;
    }
}

/*
 * Holds quiz scoring for a single option: whether it counts as correct and the score it carries.
 * Each setter marks the field name in initializedFields first and then assigns, so null
 * assignments are tracked too.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OptionQuizModeSettings extends AbstractRequestData {
    private Boolean correct;
    private Long score;

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        initializedFields.add("correct");
        this.correct = correct;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        initializedFields.add("score");
        this.score = score;
    }
}

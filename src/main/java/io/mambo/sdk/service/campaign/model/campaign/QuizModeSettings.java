/*
 * Holds a survey's quiz-mode options: an on/off flag, whether a correct answer is required, and a
 * list of QuizFeedback entries. Each setter adds the field's name to the inherited
 * initializedFields before assigning, so a field set to null still counts as set.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuizModeSettings extends AbstractRequestData {
    private Boolean enabled;
    private Boolean requireCorrectAnswer;
    private List<QuizFeedback> feedback;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        initializedFields.add("enabled");
        this.enabled = enabled;
    }

    public Boolean getRequireCorrectAnswer() {
        return requireCorrectAnswer;
    }

    public void setRequireCorrectAnswer(Boolean requireCorrectAnswer) {
        initializedFields.add("requireCorrectAnswer");
        this.requireCorrectAnswer = requireCorrectAnswer;
    }

    public List<QuizFeedback> getFeedback() {
        return feedback;
    }

    /**
     * The list reference is stored as passed, not copied, so later edits to it show here.
     */
    public void setFeedback(List<QuizFeedback> feedback) {
        initializedFields.add("feedback");
        this.feedback = feedback;
    }
}

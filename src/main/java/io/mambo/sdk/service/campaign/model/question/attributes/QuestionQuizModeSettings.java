/*
 * Holds the wrong-answer message and the scoring requirements for a question in quiz mode, and
 * records through AbstractRequestData which of them a caller has set.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuestionQuizModeSettings extends AbstractRequestData {

    // Fields
    private String wrongAnswerMessage;
    private String scoringRequirements;

    public QuestionQuizModeSettings() {}

    public String getWrongAnswerMessage() {
        return wrongAnswerMessage;
    }

    public void setWrongAnswerMessage(String wrongAnswerMessage) {
        // The name is recorded before the value is stored, whatever the value, so setting null
        // still counts as set.
        super.initializedFields.add("wrongAnswerMessage");
        this.wrongAnswerMessage = wrongAnswerMessage;
    }

    public String getScoringRequirements() {
        return scoringRequirements;
    }

    public void setScoringRequirements(String scoringRequirements) {
        super.initializedFields.add("scoringRequirements");
        this.scoringRequirements = scoringRequirements;
    }
}

package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.campaign.model.shared.BehaviourConfig;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Hand-written setters record each field name in initializedFields. Lombok generates only the
 * remaining methods.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuizFeedback extends AbstractRequestData {
    /**
     * The message to display.
     */
    private String message;

    /**
     * The score range that needs to match to display this message.
     */
    private ScoreRange scoreRange;

    /**
     * The feedback behavior: showing the feedback immediately or waiting until the user has completed the question set
     */
    private BehaviourConfig behaviourConfig;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        initializedFields.add("message");
        this.message = message;
    }

    public ScoreRange getScoreRange() {
        return scoreRange;
    }

    /**
     * The range object is stored as given. Changing it later through the getter records nothing
     * new here.
     */
    public void setScoreRange(ScoreRange scoreRange) {
        initializedFields.add("scoreRange");
        this.scoreRange = scoreRange;
    }

    public BehaviourConfig getBehaviourConfig() {
        return behaviourConfig;
    }

    public void setBehaviourConfig(BehaviourConfig behaviourConfig) {
        initializedFields.add("behaviourConfig");
        this.behaviourConfig = behaviourConfig;
    }
}

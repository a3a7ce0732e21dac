/*
 * Holds the participation and completion reward behaviours for a campaign, with each explicit
 * setter recording the field's name in the inherited initializedFields before storing the value.
 * Lombok generates the getters and skips these setters because they are declared.
 */
package io.mambo.sdk.service.campaign.model.distribution;

import io.mambo.sdk.service.campaign.model.shared.BehaviourConfig;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Options for gamification
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class CampaignGamificationSettings extends AbstractRequestData {

    /**
     * Reward behaviour on participation
     */
    private BehaviourConfig participationBehaviour;

    /**
     * Reward behaviour on the last question
     */
    private BehaviourConfig completionBehaviour;

    /**
     * The name is added even when the argument is null, so an explicit null still counts as set.
     */
    public void setParticipationBehaviour(BehaviourConfig participationBehaviour) {
        initializedFields.add("participationBehaviour");
        this.participationBehaviour = participationBehaviour;
    }

    public void setCompletionBehaviour(BehaviourConfig completionBehaviour) {
        initializedFields.add("completionBehaviour");
        this.completionBehaviour = completionBehaviour;
    }

}

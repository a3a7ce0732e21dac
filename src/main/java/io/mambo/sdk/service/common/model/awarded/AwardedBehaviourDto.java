/*
 * Represents an awarded behaviour entry for Jackson binding, pairing the behaviour id and summary
 * fields with the full BehaviourDto and any AwardedPrizeDto. getAwardedType returns the name
 * registered in AwardedDto, and matchesId checks a given id against behaviourId.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.behaviour.model.BehaviourDto;
import io.mambo.sdk.service.common.model.tag.AbstractHasTags;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality includes the inherited tag state as well as these fields, including status, which has
 * no getter of its own name.
 */
@EqualsAndHashCode(of = {"name", "status", "awardedOn", "behaviourId", "limitExpiresOn", "behaviour", "prizes"}, callSuper = true)
@ToString(callSuper = true)
public class AwardedBehaviourDto extends AbstractHasTags implements AwardedDto {

    private String name;
    private String status;
    private String awardedOn;
    private String behaviourId;
    private String limitExpiresOn;
    private BehaviourDto behaviour;
    private AwardedPrizeDto prizes;

    @Override
    public String getAwardedType() {
        // Same value as this class's JsonSubTypes name in AwardedDto; changing one without the
        // other breaks deserialisation.
        return "behaviour";
    }

    @Override
    @JsonIgnore
    public Boolean matchesId(String otherId) {
        // Throws NullPointerException if behaviourId is null.
        return behaviourId.equals(otherId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAwardedOn() {
        return awardedOn;
    }

    public void setAwardedOn(String awardedOn) {
        this.awardedOn = awardedOn;
    }

    public String getBehaviourId() {
        return behaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        this.behaviourId = behaviourId;
    }

    // The accessor names differ from the field, so Jackson reads and writes this value under
    // behaviourStatus, not status.
    public String getBehaviourStatus() {
        return status;
    }

    public void setBehaviourStatus(String status) {
        this.status = status;
    }

    public String getLimitExpiresOn() {
        return limitExpiresOn;
    }

    public void setLimitExpiresOn(String limitExpiresOn) {
        this.limitExpiresOn = limitExpiresOn;
    }

    public BehaviourDto getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(BehaviourDto behaviour) {
        this.behaviour = behaviour;
    }

    public AwardedPrizeDto getPrizes() {
        return prizes;
    }

    public void setPrizes(AwardedPrizeDto prizes) {
        this.prizes = prizes;
    }
}

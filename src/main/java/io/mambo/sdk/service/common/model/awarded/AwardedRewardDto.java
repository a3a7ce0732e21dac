/*
 * Represents an awarded reward: its name, message, award time string, reward id and status, the
 * full reward and its prizes. Tags come from AbstractHasTags, and the callSuper settings make
 * equals, hashCode and toString include those inherited fields. As an AwardedDto it reports the
 * fixed type string reward and matches against its reward id.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.common.model.tag.AbstractHasTags;
import io.mambo.sdk.service.reward.model.RewardDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AwardedRewardDto extends AbstractHasTags implements AwardedDto {

    private String name;

    private String message;

    /**
     * Kept as the raw string that is received, with no date parsing in this class.
     */
    private String awardedOn;

    private String rewardId;

    private String rewardStatus;

    private RewardDto reward;

    /**
     * A single AwardedPrizeDto that holds the point entries, tag changes and coupon data together.
     */
    private AwardedPrizeDto prizes;

    /**
     * Constant type label: every instance returns reward, whatever its field values are.
     */
    @Override
    public String getAwardedType() {
        return "reward";
    }

    /**
     * Compares rewardId to the given id with String.equals, so rewardId must be set before
     * calling, while a null otherId simply gives false.
     */
    @Override
    @JsonIgnore
    public Boolean matchesId(String otherId) {
        return this.rewardId.equals(otherId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getAwardedOn() {
        return awardedOn;
    }

    public void setAwardedOn(String awardedOn) {
        this.awardedOn = awardedOn;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public RewardDto getReward() {
        return reward;
    }

    public void setReward(RewardDto reward) {
        this.reward = reward;
    }

    public AwardedPrizeDto getPrizes() {
        return prizes;
    }

    public void setPrizes(AwardedPrizeDto prizes) {
        this.prizes = prizes;
    }
}

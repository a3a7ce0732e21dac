/*
 * Groups a user's rewards into those already awarded and those still available, as two lists
 * filled through the setters; either list stays null until it is set.
 */
package io.mambo.sdk.service.user.model;

import io.mambo.sdk.service.reward.model.RewardDto;

import java.util.List;

import lombok.Data;

@Data
public class UserRewardsDto {

    private List<UserAwardedRewardDto> completed;
    private List<RewardDto> available;


    public List<UserAwardedRewardDto> getCompleted() {
        return completed;
    }

    public void setCompleted(List<UserAwardedRewardDto> completed) {
        this.completed = completed;
    }

    public List<RewardDto> getAvailable() {
        return available;
    }

    public void setAvailable(List<RewardDto> available) {
        this.available = available;
    }
}

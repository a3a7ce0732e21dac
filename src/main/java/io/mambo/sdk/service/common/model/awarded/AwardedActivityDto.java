/*
 * Holds one awarded activity entry as a Jackson-mapped bean. Plain getters and setters carry its
 * fields, and getAwardedType supplies the fixed name that AwardedDto uses to pick this class.
 * matchesId compares a caller's id with activityId, and equality covers the listed fields plus the
 * tag state inherited from AbstractHasTags.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.UserSummaryDto;
import io.mambo.sdk.service.common.model.tag.AbstractHasTags;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality combines the superclass check with these eight fields, so two entries with the same
 * data but different tags are unequal.
 */
@EqualsAndHashCode(of = {"type", "pointAction", "awardedOn", "activityId", "reason", "points", "sourceUser", "reward"}, callSuper = true)
@ToString(callSuper = true)
public class AwardedActivityDto extends AbstractHasTags implements AwardedDto {

    private String type;
    private String pointAction;
    private String awardedOn;
    private String activityId;
    private String reason;
    private List<PointStoreDto> points;
    private UserSummaryDto sourceUser;
    private AwardedRewardDto reward;

    @Override
    public String getAwardedType() {
        // Must stay identical to the name registered for this class in AwardedDto's JsonSubTypes.
        // Jackson writes this getter out as the awardedType property, so a different value would
        // stop the written JSON from mapping back to this class.
        return "activity";
    }

    @Override
    @JsonIgnore
    public Boolean matchesId(String otherId) {
        // Throws NullPointerException when activityId is unset; a null otherId just yields false.
        return activityId.equals(otherId);
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<PointStoreDto> getPoints() {
        return points;
    }

    public void setPoints(List<PointStoreDto> points) {
        this.points = points;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPointAction() {
        return pointAction;
    }

    public void setPointAction(String pointAction) {
        this.pointAction = pointAction;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public UserSummaryDto getSourceUser() {
        return sourceUser;
    }

    public void setSourceUser(UserSummaryDto sourceUser) {
        this.sourceUser = sourceUser;
    }

    public AwardedRewardDto getReward() {
        return reward;
    }

    public void setReward(AwardedRewardDto reward) {
        this.reward = reward;
    }

    @Override
    public String getAwardedOn() {
        return awardedOn;
    }

    public void setAwardedOn(String awardedOn) {
        this.awardedOn = awardedOn;
    }
}

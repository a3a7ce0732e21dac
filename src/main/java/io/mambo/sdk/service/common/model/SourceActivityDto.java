/*
 * Plain data holder for the activity a record came from: its id, award time, reason and tags, with
 * no initialized-field tracking.
 */
package io.mambo.sdk.service.common.model;

import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;

@Data
public class SourceActivityDto implements HasTags {
    private String activityId;
    private String awardedOn;
    private String reason;
    private List<String> tagIds;
    private List<TagDto> tags;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAwardedOn() {
        return awardedOn;
    }

    public void setAwardedOn(String awardedOn) {
        this.awardedOn = awardedOn;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public List<String> getTagIds() {
        return tagIds;
    }

    @Override
    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public List<TagDto> getTags() {
        return tags;
    }

    @Override
    public void setTags(List<TagDto> tags) {
        // Stores tags only; unlike PrizeTagsDto, tagIds is not derived from them and must be set
        // separately.
        this.tags = tags;
    }
}

/*
 * Carries the leaderboard fields for create and update calls, plus three tag lists. Each tag
 * setter records its field name in the inherited initializedFields list, the same way the
 * inherited setters do, so only the fields a caller touched are marked. Tags can be given as
 * TagDto objects, as tagIds or as tagTags.
 */
package io.mambo.sdk.service.leaderboard.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.leaderboard.model.AbstractLeaderboard;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Data for handling create/update leaderboard service methods
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class LeaderboardRequestData extends AbstractLeaderboard implements RequestData, HasTagsRequestData {
    private List<TagDto> tagDtos;
    private List<String> tagIds;
    private List<String> tagTags;

    @Override
    public List<String> getTagIds() {
        return tagIds;
    }

    @Override
    public void setTagIds(final List<String> tagIds) {
        initializedFields.add("tagIds");
        this.tagIds = tagIds;
    }

    @Override
    public List<TagDto> getTags() {
        return tagDtos;
    }

    @Override
    public void setTags(final List<TagDto> tagDtos) {
        // Setting the DTOs also sets tagIds from their extracted ids, which marks "tagIds" as
        // initialized. No separate entry is recorded for the DTO list itself.
        setTagIds(TagUtils.extractTagIds(tagDtos));
        this.tagDtos = tagDtos;
    }

    @Override
    public List<String> getTagTags() {
        return tagTags;
    }

    @Override
    public void setTagTags(final List<String> tagTags) {
        initializedFields.add("tagTags");
        this.tagTags = tagTags;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

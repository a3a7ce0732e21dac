/*
 * Base holder for tags, kept both as full tag objects and as plain id strings.
 */
package io.mambo.sdk.service.common.model.tag;

import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;

@Data
public abstract class AbstractHasTags implements HasTags {
    private List<TagDto> tags;
    private List<String> tagIds;

    public List<String> getTagIds() {
        return this.tagIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public List<TagDto> getTags() {
        return this.tags;
    }

    /**
     * Stores the list as given. It does not update tagIds, so the two lists are kept
     * independently.
     */
    public void setTags(List<TagDto> tagDtos) {
        this.tags = tagDtos;
    }
}

/*
 * Extends the point model with an image-removal flag and three tag lists. Every setter records its
 * field name in the inherited initializedFields list, so the list reflects which properties a
 * caller has set.
 */
package io.mambo.sdk.service.point.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.point.model.AbstractPoint;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class PointRequestData extends AbstractPoint implements RequestData, HasTagsRequestData {

    private Boolean removeImage;
    private List<TagDto> tagDtos;
    private List<String> tagIds;
    private List<String> tagTags;

    public Boolean getRemoveImage() {
        return removeImage;
    }

    public void setRemoveImage(Boolean removeImage) {
        initializedFields.add("removeImage");
        this.removeImage = removeImage;
    }

    @Override
    public List<String> getTagIds() {
        return tagIds;
    }

    @Override
    public void setTagIds(List<String> tagIds) {
        initializedFields.add("tagIds");
        this.tagIds = tagIds;
    }

    @Override
    public List<TagDto> getTags() {
        return tagDtos;
    }

    @Override
    public void setTags(List<TagDto> tagDtos) {
        // Tags are reduced to ids through TagUtils and stored via setTagIds, so only "tagIds" is
        // recorded. The DTO list itself is kept but is never added to initializedFields.
        setTagIds(TagUtils.extractTagIds(tagDtos));
        this.tagDtos = tagDtos;
    }

    @Override
    public List<String> getTagTags() {
        return tagTags;
    }

    @Override
    public void setTagTags(List<String> tagTags) {
        initializedFields.add("tagTags");
        this.tagTags = tagTags;
    }

    /**
     * Returns the live inherited list rather than a copy, so later setter calls show up in what a
     * caller already holds.
     */
    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

/*
 * Request data for a behaviour, adding an image-removal flag and three tag lists to the shared
 * behaviour fields. Each setter first adds its field name to the inherited initializedFields list,
 * then stores the value, so the list shows which fields a caller assigned, even to null.
 * getInitializedFields exposes that list.
 */
package io.mambo.sdk.service.behaviour.data;

import io.mambo.sdk.service.behaviour.model.AbstractBehaviour;
import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class BehaviourRequestData extends AbstractBehaviour implements RequestData, HasTagsRequestData {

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
        // Only "tagIds" is recorded here, with no entry for the DTO list itself. So tags count as
        // set through their extracted ids, and the DTOs are stored afterwards for getTags.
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

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

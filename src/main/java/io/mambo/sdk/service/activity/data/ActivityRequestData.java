package io.mambo.sdk.service.activity.data;

import io.mambo.sdk.service.activity.model.AbstractActivity;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Request body data used to create an Activity. It combines an {@link AbstractActivity} with the uuid of the
 * user, an optional creation date override and the tags of the Activity.
 *
 * @see {@link AbstractActivity}
 * @see {@link TagDto}
 *
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ActivityRequestData extends AbstractActivity implements HasTagsRequestData {
    private String uuid;
    private String createdOnOverride;
    private List<TagDto> tagDtos;
    private List<String> tagIds;
    private List<String> tagTags;

    /**
     * The accessor pair is named UUID while the backing field and the recorded field name are
     * lower-case "uuid".
     */
    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        // The field name is recorded before the value is stored, and it is recorded even when the
        // value is null.
        initializedFields.add("uuid");
        this.uuid = uuid;
    }

    public String getCreatedOnOverride() {
        return createdOnOverride;
    }

    /**
     * Setting this marks createdOnOverride as initialized even when the value passed is null.
     */
    public void setCreatedOnOverride(String createdOnOverride) {
        initializedFields.add("createdOnOverride");
        this.createdOnOverride = createdOnOverride;
    }

    /**
     * Get a list of tagIds that are being provided in the Request Body
     * @return  The tagIds provided {@link List}
     */
    @Override
    public List<String> getTagIds() {
        return this.tagIds;
    }

    /**
     * Set a list of tagIds that are going to be provided in the Request Body
     * @param tagIds    the {@link List} of tagIds to set
     */
    @Override
    public void setTagIds(List<String> tagIds) {
        // Only fields recorded in initializedFields are marked as set. A plain assignment to
        // tagIds would leave it unmarked.
        initializedFields.add("tagIds");
        this.tagIds = tagIds;
    }

    @Override
    public List<TagDto> getTags() {
        return this.tagDtos;
    }

    @Override
    public void setTags(List<TagDto> tagDtos) {
        // Tag ids are derived from the TagDtos and stored through setTagIds so that "tagIds" is
        // marked. "tagDtos" itself is never recorded.
        setTagIds(TagUtils.extractTagIds(tagDtos));
        this.tagDtos = tagDtos;
    }

    @Override
    public List<String> getTagTags() {
        return this.tagTags;
    }

    @Override
    public void setTagTags(List<String> tagTags) {
        // Tag names are kept separate from tagIds, and each has its own initialized marker.
        initializedFields.add("tagTags");
        this.tagTags = tagTags;
    }


}

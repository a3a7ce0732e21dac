/*
 * Tag changes for a prize, held as tag objects, tag ids and tag tags; setting tag objects also
 * rewrites tagIds from them, and every setter logs its field name.
 */
package io.mambo.sdk.service.common.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class PrizeTagsDto implements HasTagsRequestData, HasInitializedData {
    private transient List<String> initializedFields = new ArrayList<>();

    private List<TagDto> tagDtos;
    private List<TagDto> tags;
    private List<String> tagIds;
    private List<String> tagTags;

    @Override
    public List<String> getTagIds() {
        return tagIds;
    }

    @Override
    public void setTagIds(List<String> tagIds) {
        initializedFields.add("tagIds");
        this.tagIds = tagIds;
    }

    public List<TagDto> getTagDtos() {
        return tagDtos;
    }

    public void setTagDtos(List<TagDto> tagDtos) {
        initializedFields.add("tagDtos");
        // Goes through setTagIds, which records tagIds as well and replaces any ids set before
        // with those extracted from tagDtos.
        setTagIds(TagUtils.extractTagIds(tagDtos));
        this.tagDtos = tagDtos;
    }

    @Override
    public List<TagDto> getTags() {
        return tags;
    }

    @Override
    public void setTags(List<TagDto> tags) {
        // Added before setTagIds runs, so a fresh object lists [tags, tagIds]; a later setTagIds
        // call replaces the derived ids, and a later setTags replaces explicit ones.
        initializedFields.add("tags");
        setTagIds(TagUtils.extractTagIds(tags));
        this.tags = tags;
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

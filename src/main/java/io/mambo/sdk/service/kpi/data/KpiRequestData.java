/*
 * Request payload for creating or updating a KPI. It inherits the KPI fields from AbstractKpi and
 * adds an image-removal flag and tag references. Every setter here appends its field's name to the
 * inherited initializedFields list, and getInitializedFields exposes that list so callers can tell
 * which fields were set explicitly, even to null.
 */
package io.mambo.sdk.service.kpi.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.kpi.model.AbstractKpi;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Data Transfer Object for representing a KPI.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class KpiRequestData extends AbstractKpi implements RequestData, HasTagsRequestData {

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
        // tagIds is derived from the DTOs and recorded under "tagIds", and no separate "tags" name
        // is recorded. Ids are extracted before anything is stored, so if extraction throws,
        // neither field changes.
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
        // Returns the live list rather than a copy, so later setter calls still show up through
        // it.
        return initializedFields;
    }
}

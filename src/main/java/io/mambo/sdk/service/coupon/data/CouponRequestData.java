/*
 * Holds coupon fields for a request. It inherits every coupon field from AbstractCoupon and adds
 * image removal and tag references. Each setter appends its field name to the inherited
 * initializedFields list, so getInitializedFields reports which fields were explicitly assigned.
 */
package io.mambo.sdk.service.coupon.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.coupon.model.AbstractCoupon;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CouponRequestData extends AbstractCoupon implements RequestData, HasTagsRequestData {

    private Boolean removeImage;
    private List<TagDto> tagDtos;
    private List<String> tagIds;
    private List<String> tagTags;

    public Boolean getRemoveImage() {
        return removeImage;
    }

    public void setRemoveImage(Boolean removeImage) {
        this.initializedFields.add("removeImage");
        this.removeImage = removeImage;
    }

    @Override
    public List<String> getTagIds() {
        return this.tagIds;
    }

    @Override
    public void setTagIds(List<String> tagIds) {
        this.initializedFields.add("tagIds");
        this.tagIds = tagIds;
    }

    @Override
    public List<TagDto> getTags() {
        return this.tagDtos;
    }

    @Override
    public void setTags(List<TagDto> tagDtos) {

        // Only the extracted ids are recorded, under "tagIds", so the tag objects themselves never
        // appear in initializedFields. A later setTagIds call replaces these ids while tagDtos
        // still holds the old objects.
        setTagIds(TagUtils.extractTagIds(tagDtos));

        this.tagDtos = tagDtos;
    }

    @Override
    public List<String> getTagTags() {
        return tagTags;
    }

    @Override
    public void setTagTags(List<String> tagTags) {
        this.initializedFields.add("tagTags");
        this.tagTags = tagTags;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

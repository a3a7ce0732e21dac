/*
 * Carries the reward fields a caller sets for a create or update, plus an image-removal flag and
 * tag lists, on top of the inherited reward data. Each setter records its field name in the
 * inherited initializedFields list before storing the value. getInitializedFields hands that list
 * back, so it shows which setters have been called, including calls that pass null.
 */
package io.mambo.sdk.service.reward.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.reward.model.AbstractReward;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Object used to create/update a {@link io.mambo.sdk.service.reward.model.RewardDto}
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class RewardRequestData extends AbstractReward implements RequestData, HasTagsRequestData {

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
		// Tag objects are reduced to their ids through setTagIds, so setting tags records "tagIds"
		// as initialized; no "tags" entry is ever recorded.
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

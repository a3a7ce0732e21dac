/*
 * Carries user fields for a request, taking the shared user attributes from AbstractUser and
 * adding image removal and tag choices. Each setter appends the field's name to the inherited
 * initializedFields list, which getInitializedFields exposes, so the list shows which setters were
 * called.
 */
package io.mambo.sdk.service.user.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.tag.HasTagsRequestData;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.service.user.model.AbstractUser;
import io.mambo.sdk.utils.TagUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class UserRequestData extends AbstractUser implements RequestData, HasTagsRequestData {

	private Boolean removeImage;
	/**
	 * Set only through setTags, which also fills tagIds from these DTOs.
	 */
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
		return tagIds;
	}

	@Override
	public void setTagIds(List<String> tagIds) {
		this.initializedFields.add("tagIds");
		this.tagIds = tagIds;
	}

	@Override
	public List<TagDto> getTags() {
		return tagDtos;
	}

	@Override
	public void setTags(List<TagDto> tagDtos) {
		// Goes through setTagIds, so the ids that TagUtils derives from the DTOs are stored and
		// recorded under tagIds; no separate name is recorded for the DTO list itself.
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

/*
 * Access to an object's tags, both as tag objects and as tag id strings.
 */
package io.mambo.sdk.service.common.model.tag;

import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

public interface HasTags {

    List<TagDto> getTags();

    List<String> getTagIds();

    void setTags(List<TagDto> tags);

    void setTagIds(List<String> tagIds);
}

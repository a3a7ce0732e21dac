/*
 * Extends tag access with a separate list of tag strings used in request data.
 */
package io.mambo.sdk.service.common.model.tag;

import java.util.List;

public interface HasTagsRequestData extends HasTags {

    List<String> getTagTags();

    void setTagTags(List<String> tagTags);
}

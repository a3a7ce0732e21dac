/*
 * Read and write access to the flag that limits awards to matching personalization tags.
 */
package io.mambo.sdk.service.common.model.tag;

public interface HasAwardByTagRequestData {
    Boolean getAwardOnlyIfPersonalizationTagsMatch();

    void setAwardOnlyIfPersonalizationTagsMatch(Boolean value);
}

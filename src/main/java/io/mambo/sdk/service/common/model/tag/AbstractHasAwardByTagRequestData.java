/*
 * Base for request data that can restrict awards to matching personalization tags. It records
 * which fields a caller explicitly set, so unset values can be told apart from values set to null.
 */
package io.mambo.sdk.service.common.model.tag;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public abstract class AbstractHasAwardByTagRequestData implements HasAwardByTagRequestData, HasInitializedData {

    /**
     * Java serialization skips this field because it is transient. Each setter call appends a
     * name, so setting a field twice records it twice.
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    private Boolean awardOnlyIfPersonalizationTagsMatch;

    public Boolean getAwardOnlyIfPersonalizationTagsMatch() {
        return this.awardOnlyIfPersonalizationTagsMatch;
    }

    public void setAwardOnlyIfPersonalizationTagsMatch(Boolean awardOnlyIfPersonalizationTagsMatch) {
        // The name is recorded even when the value is null, which marks an explicit null as set.
        this.initializedFields.add("awardOnlyIfPersonalizationTagsMatch");
        this.awardOnlyIfPersonalizationTagsMatch = awardOnlyIfPersonalizationTagsMatch;
    }

    @Override
    public List<String> getInitializedFields() {
        // Returns the live list itself, so changes by the caller affect this object's tracking.
        return this.initializedFields;
    }
}

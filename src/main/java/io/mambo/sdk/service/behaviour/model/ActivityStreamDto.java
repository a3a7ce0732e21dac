/*
 * Activity-stream prefixes for a behaviour. Each setter records its field name in a per-instance
 * list before assigning.
 */
package io.mambo.sdk.service.behaviour.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ActivityStreamDto implements HasInitializedData {

    /**
     * Transient keeps the list out of Java serialization and, by Lombok's default, out of the
     * generated equals and hashCode. It starts empty, and the setters only append, so names can
     * repeat.
     */
    private transient List<String> initializedFields = new ArrayList<>();

    private String contentPrefix;
    private String targetPrefix;

    public String getContentPrefix() {
        return contentPrefix;
    }

    public void setContentPrefix(String contentPrefix) {
        initializedFields.add("contentPrefix");
        this.contentPrefix = contentPrefix;
    }

    public String getTargetPrefix() {
        return targetPrefix;
    }

    public void setTargetPrefix(String targetPrefix) {
        initializedFields.add("targetPrefix");
        this.targetPrefix = targetPrefix;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

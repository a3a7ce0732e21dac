/*
 * Holds the behaviour id and metadata condition for a behaviour whose type is always "flexible",
 * and keeps a list of which properties have been set. The list starts with "type", and each setter
 * appends its own name before storing the value.
 */
package io.mambo.sdk.service.behaviour.model.attributes;

import io.mambo.sdk.service.behaviour.model.metadata.MetadataConditionDto;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class FlexibleAttrs implements BehaviourAttrs {

    /**
     * Each setter call appends, so setting behaviourId twice lists it twice. getInitializedFields
     * returns this same list, not a copy, so a caller's changes to it stay.
     */
    private transient List<String> initializedFields = ListUtils.newArrayList("type");

    private String behaviourId;
    private MetadataConditionDto metadata;

    @Override
    public String getType() {
        return "flexible";
    }

    public String getBehaviourId() {
        return behaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        initializedFields.add("behaviourId");
        this.behaviourId = behaviourId;
    }

    public MetadataConditionDto getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataConditionDto metadata) {
        initializedFields.add("metadata");
        this.metadata = metadata;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

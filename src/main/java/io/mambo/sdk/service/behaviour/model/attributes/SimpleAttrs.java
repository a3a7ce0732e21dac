/*
 * Reports the type "simple" and only "type" as an initialized field, because the class has no
 * other properties.
 */
package io.mambo.sdk.service.behaviour.model.attributes;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class SimpleAttrs implements BehaviourAttrs {

    @Override
    public String getType() {
        return "simple";
    }

    @Override
    public List<String> getInitializedFields() {
        // A new list is built on every call, so a caller's changes to it are not kept.
        return ListUtils.newArrayList("type");
    }
}

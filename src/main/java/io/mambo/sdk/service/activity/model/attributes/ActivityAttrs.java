/*
 * Activity attributes that Jackson reads into the class named by the JSON "type" property, where
 * "behaviour" is the only registered name.
 */
package io.mambo.sdk.service.activity.model.attributes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.mambo.sdk.service.activity.data.ActivityBehaviourAttrsData;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type"
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = ActivityBehaviourAttrsData.class, name = "behaviour"),
})
public interface ActivityAttrs {
    // Must return that registered name, since Jackson writes no type id of its own.
    String getType();
}

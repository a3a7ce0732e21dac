/*
 * Jackson picks the concrete attribute class from the JSON "type" value, using the name table
 * below.
 */
package io.mambo.sdk.service.analytics.model.attributes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With EXISTING_PROPERTY Jackson writes no type id itself; it comes from each class's getType, so
 * a new subtype needs an entry here and a getType returning the same name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = AnalyticsActivityAttrs.class, name = "activity"),
        @JsonSubTypes.Type(value = AnalyticsBehaviourAttrs.class, name = "behaviour"),
        @JsonSubTypes.Type(value = AnalyticsRewardAttrs.class, name = "reward"),
        @JsonSubTypes.Type(value = AnalyticsPointAttrs.class, name = "point"),
        @JsonSubTypes.Type(value = AnalyticsUserAttrs.class, name = "user"),
})
public interface AnalyticsAttrs {

    String getType();

}

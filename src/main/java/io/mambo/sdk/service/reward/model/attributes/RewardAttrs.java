/*
 * Lets Jackson read an attrs object polymorphically: it reads the JSON "type" property and builds
 * whichever of the four listed classes carries that name. Because the type is an existing
 * property, Jackson writes no separate type id and relies on each class's getType value.
 */
package io.mambo.sdk.service.reward.model.attributes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type"
)
@JsonSubTypes({
        // Adding a reward kind needs an entry here whose name equals the new class's getType
        // value.
        @JsonSubTypes.Type(value = AchievementAttrs.class, name = "achievement"),
        @JsonSubTypes.Type(value = LevelAttrs.class, name = "level"),
        @JsonSubTypes.Type(value = MissionAttrs.class, name = "mission"),
        @JsonSubTypes.Type(value = GiftAttrs.class, name = "gift"),
})
public interface RewardAttrs extends HasInitializedData {
    String getType();
}

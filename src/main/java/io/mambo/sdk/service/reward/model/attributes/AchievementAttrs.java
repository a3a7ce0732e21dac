/*
 * Reward attributes for achievements: the type comes from getType and cannot be set, and the only
 * settable value is an expiration recurrence exposed through HasRecurrence. initializedFields
 * starts from ListUtils.newArrayList("type"), and each setExpiration call appends "expiration"
 * after it.
 */
package io.mambo.sdk.service.reward.model.attributes;

import io.mambo.sdk.service.common.model.interfaces.HasRecurrence;
import io.mambo.sdk.service.common.model.recurrence.RecurrenceDto;
import io.mambo.sdk.service.reward.model.AbstractReward;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class AchievementAttrs implements RewardAttrs, HasRecurrence {

    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private RecurrenceDto expiration;

    /**
     * Has no setter. RewardAttrs uses this same property to pick the subtype when reading JSON.
     */
    @Override
    public String getType() {
        return AbstractReward.RewardType.ACHIEVEMENT.value();
    }

    @Override
    public RecurrenceDto getExpiration() {
        return expiration;
    }

    @Override
    public void setExpiration(RecurrenceDto expiration) {
        initializedFields.add("expiration");
        this.expiration = expiration;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

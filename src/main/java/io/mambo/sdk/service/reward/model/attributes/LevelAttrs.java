/*
 * Level reward attributes: a type that cannot be set plus an optional reputation flag.
 * initializedFields starts with "type", and setReputation appends "reputation". As a result, a
 * flag explicitly set to null is listed while one never set is not, even though both read back as
 * null.
 */
package io.mambo.sdk.service.reward.model.attributes;

import io.mambo.sdk.service.reward.model.AbstractReward;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class LevelAttrs implements RewardAttrs {

    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private Boolean reputation;

    @Override
    public String getType() {
        return AbstractReward.RewardType.LEVEL.value();
    }

    public Boolean getReputation() {
        return reputation;
    }

    public void setReputation(Boolean reputation) {
        initializedFields.add("reputation");
        this.reputation = reputation;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

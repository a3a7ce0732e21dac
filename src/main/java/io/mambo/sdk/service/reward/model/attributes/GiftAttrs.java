/*
 * Gift reward attributes carry nothing beyond their type, which getType returns from the gift
 * constant. No method in this class adds to initializedFields beyond the "type" entry it starts
 * with.
 */
package io.mambo.sdk.service.reward.model.attributes;

import io.mambo.sdk.service.reward.model.AbstractReward;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class GiftAttrs implements RewardAttrs {

    private transient List<String> initializedFields = ListUtils.newArrayList("type");

    @Override
    public String getType() {
        return AbstractReward.RewardType.GIFT.value();
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

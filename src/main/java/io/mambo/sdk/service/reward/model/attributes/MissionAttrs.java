/*
 * Mission reward attributes: a type that cannot be set plus a missionType string.
 * initializedFields starts with "type", and setMissionType appends "missionType" on each call, so
 * setting it twice lists the name twice; a null argument is still recorded.
 */
package io.mambo.sdk.service.reward.model.attributes;

import io.mambo.sdk.service.reward.model.AbstractReward;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class MissionAttrs implements RewardAttrs {

    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private String missionType;

    @Override
    public String getType() {
        return AbstractReward.RewardType.MISSION.value();
    }

    public String getMissionType() {
        return missionType;
    }

    public void setMissionType(String missionType) {
        initializedFields.add("missionType");
        this.missionType = missionType;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

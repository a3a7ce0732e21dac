/*
 * Holds one reward unlock condition: a type, a target id and a numeric threshold, plus the point,
 * behaviour and reward objects it can carry. The three scalar setters also append their field name
 * to initializedFields, which the class exposes through HasInitializedData so callers can tell a
 * field that was set, even to null, apart from one left untouched.
 */
package io.mambo.sdk.service.reward.model;

import io.mambo.sdk.service.behaviour.model.BehaviourDto;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.point.model.PointDto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class UnlockConditionDto implements HasInitializedData {

    private transient List<String> initializedFields = new ArrayList<>();
    private String type;
    private String targetId;
    private Long threshold;
    private PointDto point;
    private BehaviourDto behaviour;
    private RewardDto reward;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        initializedFields.add("type");
        this.type = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        initializedFields.add("targetId");
        this.targetId = targetId;
    }

    public Long getThreshold() {
        return threshold;
    }

    public void setThreshold(Long threshold) {
        initializedFields.add("threshold");
        this.threshold = threshold;
    }

    public PointDto getPoint() {
        return point;
    }

    /**
     * Unlike the three scalar setters, this one and the two below leave initializedFields
     * unchanged.
     */
    public void setPoint(PointDto point) {
        this.point = point;
    }

    public BehaviourDto getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(BehaviourDto behaviour) {
        this.behaviour = behaviour;
    }

    public RewardDto getReward() {
        return reward;
    }

    public void setReward(RewardDto reward) {
        this.reward = reward;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

/*
 * Holds one tracked item as a data object and records which of its fields have been set. Each of
 * the three setters appends its field name to initializedFields before storing the value, and
 * getInitializedFields returns that list through HasInitializedData. The point, behaviour and
 * reward objects have getters but no setters here, so they never appear in that list.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.behaviour.model.BehaviourDto;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.point.model.PointDto;
import io.mambo.sdk.service.reward.model.RewardDto;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class TrackedDto implements HasInitializedData {

    /**
     * Grows by one entry on every setter call, so calling setId twice lists "id" twice. The getter
     * returns this list itself, not a copy.
     */
    private transient List<String> initializedFields = new ArrayList<>();

    private String type;
    private String id;
    private Boolean ignoreExpiredPoints;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        initializedFields.add("id");
        this.id = id;
    }

    public Boolean getIgnoreExpiredPoints() {
        return ignoreExpiredPoints;
    }

    public void setIgnoreExpiredPoints(Boolean ignoreExpiredPoints) {
        initializedFields.add("ignoreExpiredPoints");
        this.ignoreExpiredPoints = ignoreExpiredPoints;
    }

    public PointDto getPoint() {
        return point;
    }

    public BehaviourDto getBehaviour() {
        return behaviour;
    }

    public RewardDto getReward() {
        return reward;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

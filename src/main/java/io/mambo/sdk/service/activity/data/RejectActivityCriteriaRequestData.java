package io.mambo.sdk.service.activity.data;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Used for rejecting the activities of a site that match every criterion set: the users' uuids and
 * the behaviour ids. The reason is given to each rejected activity.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class RejectActivityCriteriaRequestData extends AbstractRequestData {
    private List<String> uuids;
    private List<String> behaviourIds;
    private String reason;

    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        initializedFields.add("uuids");
        this.uuids = uuids;
    }

    public List<String> getBehaviourIds() {
        return behaviourIds;
    }

    public void setBehaviourIds(List<String> behaviourIds) {
        initializedFields.add("behaviourIds");
        this.behaviourIds = behaviourIds;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        initializedFields.add("reason");
        this.reason = reason;
    }
}

package io.mambo.sdk.service.activity.data;

import io.mambo.sdk.service.common.data.RequestData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Used for rejecting an Activity
 */
@ToString
@EqualsAndHashCode
public class RejectActivityRequestData implements RequestData {
    /**
     * The field is transient, so Lombok's generated equals and hashCode ignore it. Two requests
     * with the same reason are equal whichever setters were called.
     */
    protected transient List<String> initializedFields = new ArrayList<>();
    private String reason;

    /**
     * Gets the reason the Activity is being rejected
     * @return the {@link String} reason the Activity is being rejected
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets reason for rejection of the activity
     *
     * @param reason the {@link String} reason the Activity is being rejected
     */
    public void setReason(String reason) {
        // The name is recorded on each call, even for a null reason. A second call adds "reason"
        // again.
        initializedFields.add("reason");
        this.reason = reason;
    }

    @Override
    public List<String> getInitializedFields() {
        // This returns the live list rather than a copy, so changes made by callers affect this
        // object.
        return initializedFields;
    }

}

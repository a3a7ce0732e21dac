/*
 * Sets up a timer: whether it is on, its maximum time, its visibility and the nested
 * OutOfTimeAction applied when time runs out. Like that action, it records each setter call in
 * initializedFields.
 */
package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class TimerSettings extends AbstractRequestData {

    private Boolean enabled;
    private Long maxTime;
    private OutOfTimeAction outOfTimeAction;
    private String visibility;

    public void setEnabled(Boolean enabled) {
        initializedFields.add("enabled");
        this.enabled = enabled;
    }

    public void setMaxTime(Long maxTime) {
        initializedFields.add("maxTime");
        this.maxTime = maxTime;
    }

    /**
     * Records only the name outOfTimeAction here; the action's own setters track which of its
     * inner fields were set.
     */
    public void setOutOfTimeAction(OutOfTimeAction outOfTimeAction) {
        initializedFields.add("outOfTimeAction");
        this.outOfTimeAction = outOfTimeAction;
    }

    public void setVisibility(String visibility) {
        initializedFields.add("visibility");
        this.visibility = visibility;
    }
}

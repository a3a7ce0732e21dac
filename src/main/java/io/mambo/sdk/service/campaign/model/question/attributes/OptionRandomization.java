/*
 * Configures option randomization with a mode string and a list of strings named limitToOptions.
 * Each setter records its field name in the inherited initializedFields and then stores the value
 * unchanged, so a maintainer adding a field must do the same.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OptionRandomization extends AbstractRequestData {
    private String mode;
    private List<String> limitToOptions;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        initializedFields.add("mode");
        this.mode = mode;
    }

    public List<String> getLimitToOptions() {
        return limitToOptions;
    }

    public void setLimitToOptions(List<String> limitToOptions) {
        initializedFields.add("limitToOptions");
        this.limitToOptions = limitToOptions;
    }
}

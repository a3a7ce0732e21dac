/*
 * Holds question randomization settings for a question page: a mode string and a limitToQuestions
 * list of strings, each setter recording its field name in the inherited initializedFields before
 * storing the value.
 */
package io.mambo.sdk.service.campaign.model.page.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Defines campaign question randomization.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CampaignQuestionRandomization extends AbstractRequestData {
    private String mode;
    private List<String> limitToQuestions;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        // Any string is accepted as the mode, with no check here against a set of allowed values.
        this.initializedFields.add("mode");
        this.mode = mode;
    }

    public List<String> getLimitToQuestions() {
        return limitToQuestions;
    }

    public void setLimitToQuestions(List<String> limitToQuestions) {
        this.initializedFields.add("limitToQuestions");
        this.limitToQuestions = limitToQuestions;
    }
}

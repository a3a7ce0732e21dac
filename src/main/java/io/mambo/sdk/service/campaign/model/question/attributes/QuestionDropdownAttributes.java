/*
 * Holds the settings of a question whose type is always reported as "dropdown": a
 * multiple-selection flag, a custom input label and option id, the options and option
 * randomization. Every field starts null and has a plain getter and setter.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class QuestionDropdownAttributes implements QuestionAttributes {
    /**
     * Static, so Lombok's equals, hashCode and toString leave it out, and only the five instance
     * fields decide equality.
     */
    private static final String TYPE = "dropdown";

    // Fields
    private Boolean allowMultipleSelections;
    private String customInputLabel;
    private String customOptionId;
    private List<QuestionOption> options;
    private OptionRandomization optionRandomization;

    @Override
    public String getType() {
        return TYPE;
    }

    public Boolean getAllowMultipleSelections() {
        return allowMultipleSelections;
    }

    public void setAllowMultipleSelections(Boolean allowMultipleSelections) {
        this.allowMultipleSelections = allowMultipleSelections;
    }

    public String getCustomInputLabel() {
        return customInputLabel;
    }

    public void setCustomInputLabel(String customInputLabel) {
        this.customInputLabel = customInputLabel;
    }

    public String getCustomOptionId() {
        return customOptionId;
    }

    public void setCustomOptionId(String customOptionId) {
        this.customOptionId = customOptionId;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * getOptions and change equality.
     */
    public void setOptions(List<QuestionOption> options) {
        this.options = options;
    }

    public OptionRandomization getOptionRandomization() {
        return optionRandomization;
    }

    public void setOptionRandomization(OptionRandomization optionRandomization) {
        this.optionRandomization = optionRandomization;
    }
}

/*
 * Carries the settings of a "radio" question: a custom input label and option id, a column count,
 * the options and option randomization. Unlike the dropdown and image choice attributes it has no
 * multiple-selection flag. Fields are nullable and plain setters assign them without recording
 * which were set.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class QuestionRadioAttributes implements QuestionAttributes {
    private static final String TYPE = "radio";

    // Fields
    private String customInputLabel;
    private String customOptionId;
    private Integer nColumns;
    private List<QuestionOption> options;
    private OptionRandomization optionRandomization;

    @Override
    public String getType() {
        return TYPE;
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

    /**
     * This pins the JSON name the same way as on the image choice attributes, since Jackson would
     * otherwise derive ncolumns from getNColumns.
     */
    @JsonProperty("nColumns")
    public Integer getNColumns() {
        return nColumns;
    }

    @JsonProperty("nColumns")
    public void setNColumns(Integer nColumns) {
        this.nColumns = nColumns;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }

    /**
     * The list is held by reference, not copied.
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

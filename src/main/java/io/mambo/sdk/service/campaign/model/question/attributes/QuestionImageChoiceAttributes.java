/*
 * Carries the settings of an "imageChoice" question: a multiple-selection flag, a column count,
 * the options and option randomization. Each is a nullable field with a plain getter and setter,
 * while the type comes from a constant.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class QuestionImageChoiceAttributes implements QuestionAttributes {
    private static final String TYPE = "imageChoice";

    // Fields
    private Boolean allowMultipleSelections;
    private Integer nColumns;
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

    /**
     * Without this, Jackson would derive the name ncolumns from getNColumns by lowercasing the
     * leading capitals, so both accessors pin the JSON key to nColumns.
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
     * Keeps the passed list by reference, and null is accepted and stays null.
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

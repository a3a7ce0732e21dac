/*
 * Request payload for image-choice question attributes. It reports the fixed type "imageChoice"
 * and carries the selection mode, column count, options and randomization. Each hand-written
 * setter adds the field's name to the inherited initializedFields before storing the value, so the
 * object tracks which fields a caller has set. Lombok supplies the getters, toString and an
 * equals/hashCode that also call the superclass.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.mambo.sdk.service.campaign.model.question.attributes.OptionRandomization;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuestionImageChoiceAttributesRequestData extends AbstractRequestData implements QuestionAttributesRequestData {

    private static final String TYPE = "imageChoice";

    private Boolean allowMultipleSelections;
    private Integer nColumns;
    private List<QuestionOptionRequestData> options;
    private OptionRandomization optionRandomization;

    /**
     * Marks "type" as set at construction, since type is a constant with no setter of its own.
     */
    public QuestionImageChoiceAttributesRequestData() {
        this.initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public void setAllowMultipleSelections(Boolean allowMultipleSelections) {
        this.initializedFields.add("allowMultipleSelections");
        this.allowMultipleSelections = allowMultipleSelections;
    }

    /**
     * Pins the JSON name, because Jackson would otherwise derive a lowercased name such as
     * "ncolumns" from the getter name getNColumns.
     */
    @JsonProperty("nColumns")
    public Integer getNColumns() {
        return nColumns;
    }

    @JsonProperty("nColumns")
    public void setNColumns(Integer nColumns) {
        this.initializedFields.add("nColumns");
        this.nColumns = nColumns;
    }

    public void setOptions(List<QuestionOptionRequestData> options) {
        this.initializedFields.add("options");
        this.options = options;
    }

    public void setOptionRandomization(OptionRandomization optionRandomization) {
        this.initializedFields.add("optionRandomization");
        this.optionRandomization = optionRandomization;
    }
}

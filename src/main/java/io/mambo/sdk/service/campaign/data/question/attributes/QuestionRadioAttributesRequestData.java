/*
 * Request payload for radio question attributes with the fixed type "radio". It carries a custom
 * input label, column count, options and randomization. The constructor marks "type" as set, and
 * each setter records its field name in the inherited initializedFields before assigning. Lombok
 * generates an equality that includes superclass state.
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
public class QuestionRadioAttributesRequestData extends AbstractRequestData implements QuestionAttributesRequestData {

    private static final String TYPE = "radio";

    private String customInputLabel;
    /**
     * Rank 1 puts nColumns ahead of the other fields in the generated equals and hashCode; it
     * changes the order of comparison, not which fields take part.
     */
    @EqualsAndHashCode.Include(rank = 1)
    private Integer nColumns;
    private List<QuestionOptionRequestData> options;
    private OptionRandomization optionRandomization;

    public QuestionRadioAttributesRequestData() {
        this.initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public void setCustomInputLabel(String customInputLabel) {
        this.initializedFields.add("customInputLabel");
        this.customInputLabel = customInputLabel;
    }

    /**
     * Keeps the JSON name nColumns; from the getter name getNColumns alone, Jackson would name the
     * property ncolumns.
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

/*
 * Checkbox question attributes with options, randomization and column settings, held as a plain
 * Lombok data class.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class QuestionCheckboxAttributes implements QuestionAttributes {
    private static final String TYPE = "checkbox";
    private String customInputLabel;
    private String customOptionId;

    /**
     * Fixes the JSON name, because Jackson would otherwise derive ncolumns from the getNColumns
     * accessor.
     */
    @JsonProperty("nColumns")
    private Integer nColumns;

    private List<QuestionOption> options;
    private OptionRandomization optionRandomization;

    public String getType() {
        return TYPE;
    }

}

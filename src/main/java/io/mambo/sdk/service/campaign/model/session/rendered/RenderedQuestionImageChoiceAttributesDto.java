/*
 * Rendered image-choice question attributes: column count, multiple-selection flag and options,
 * with getType returning the fixed "imageChoice" tag.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionImageChoiceAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "imageChoice";

    private Integer nColumns;
    @JsonProperty("nColumns")
    public Integer getNColumns() {
        return nColumns;
    }

    @JsonProperty("nColumns")
    public void setNColumns(Integer nColumns) {
        this.nColumns = nColumns;
    }
    private Boolean allowMultipleSelections;
    private List<RenderedOptionDto> options;

    @Override
    public String getType() {
        return TYPE;
    }

}

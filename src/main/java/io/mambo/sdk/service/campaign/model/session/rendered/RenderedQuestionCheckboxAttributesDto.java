/*
 * Rendered checkbox question attributes: an option list and a column count, with getType returning
 * the fixed "checkbox" tag.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionCheckboxAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "checkbox";
    private Integer nColumns;
    /**
     * These hand-written accessors stop Lombok from generating its own. The annotation keeps the
     * JSON key "nColumns", which Jackson would otherwise derive as "ncolumns" from getNColumns.
     */
    @JsonProperty("nColumns")
    public Integer getNColumns() {
        return nColumns;
    }

    @JsonProperty("nColumns")
    public void setNColumns(Integer nColumns) {
        this.nColumns = nColumns;
    }
    private List<RenderedOptionDto> options;

    @Override
    public String getType() {
        return TYPE;
    }

}

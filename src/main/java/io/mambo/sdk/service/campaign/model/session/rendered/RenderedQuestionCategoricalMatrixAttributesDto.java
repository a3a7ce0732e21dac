/*
 * Rendered matrix question attributes: rows, options, and selection and display flags. Lombok
 * @Data generates the accessors over the instance fields, and getType reports the fixed "matrix"
 * tag.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionCategoricalMatrixAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "matrix";

    private Boolean allowMultipleSelections;
    private Boolean forcedRanking;
    private String displayMode;
    private List<RenderedMatrixRowDto> rows;
    private List<RenderedOptionDto> options;

    @Override
    public String getType() {
        return TYPE;
    }

}

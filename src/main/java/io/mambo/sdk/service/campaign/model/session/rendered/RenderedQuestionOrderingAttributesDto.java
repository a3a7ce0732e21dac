/*
 * Rendered ordering question attributes: row and option lists with Lombok-generated accessors.
 * getType returns the constant "ordering" from a static field, not from instance state.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionOrderingAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "ordering";

    private List<RenderedMatrixRowDto> rows;
    private List<RenderedOptionDto> options;

    @Override
    public String getType() {
        return TYPE;
    }

}

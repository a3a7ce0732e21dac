/*
 * Rendered dropdown question attributes: options plus a multiple-selection flag, with Lombok @Data
 * accessors and getType returning the constant "dropdown" tag.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionDropdownAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "dropdown";

    private Boolean allowMultipleSelections;
    private List<RenderedOptionDto> options;

    @Override
    public String getType() {
        return TYPE;
    }

}

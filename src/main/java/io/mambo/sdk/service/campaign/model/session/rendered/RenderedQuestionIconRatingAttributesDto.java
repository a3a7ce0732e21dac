/*
 * Rendered icon-rating question attributes: colour, number, plain and highlighted icon, highlight
 * mode and options, with Lombok-generated accessors. getType returns the constant "iconRating".
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionIconRatingAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "iconRating";

    private String color;
    private Integer number;
    private String icon;
    private String highlightedIcon;
    private String highlightMode;
    private List<RenderedOptionDto> options;

    @Override
    public String getType() {
        return TYPE;
    }

}

/*
 * Plain Lombok data for an icon rating question, with getType fixed to "iconRating". Unlike the
 * request-data attributes, it keeps no initialized fields.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import lombok.Data;

@Data
public class QuestionIconRatingAttributes implements QuestionAttributes {

    private static final String TYPE = "iconRating";

    private String color;
    private Integer number;
    private String icon;
    private String highlightedIcon;
    private String highlightMode;

    public String getType() {
        return TYPE;
    }
}

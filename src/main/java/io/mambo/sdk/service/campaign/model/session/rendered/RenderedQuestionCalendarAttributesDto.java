/*
 * Calendar question attributes whose getType returns the constant "calendar", the subtype name the
 * interface registers.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import lombok.Data;

@Data
public class RenderedQuestionCalendarAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "calendar";

    @Override
    public String getType() {
        return TYPE;
    }
}

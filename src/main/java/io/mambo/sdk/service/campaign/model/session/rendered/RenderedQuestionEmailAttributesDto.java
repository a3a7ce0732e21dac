/*
 * Email question attributes carry no instance fields and only report the fixed "email" tag through
 * getType.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import lombok.Data;

@Data
public class RenderedQuestionEmailAttributesDto implements RenderedQuestionAttributesDto {

    private static final String TYPE = "email";

    @Override
    public String getType() {
        return TYPE;
    }

}

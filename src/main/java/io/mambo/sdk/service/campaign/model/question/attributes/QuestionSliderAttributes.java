/*
 * Lombok data for a slider question, a list of options, with getType fixed to "slider".
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import java.util.List;

import lombok.Data;

@Data
public class QuestionSliderAttributes implements QuestionAttributes {

    private static final String TYPE = "slider";

    private List<QuestionOption> options;

    public String getType() {
        return TYPE;
    }
}

/*
 * A question logic action that carries nothing but its fixed type, "showQuestion".
 */
package io.mambo.sdk.service.campaign.model.question.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShowQuestionQuestionLogicAction extends AbstractRequestData implements QuestionLogicAction {

    private static final String TYPE = "showQuestion";

    /**
     * Records "type" as initialized when the object is created. The value is a constant with no
     * setter that would record it later.
     */
    public ShowQuestionQuestionLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }
}

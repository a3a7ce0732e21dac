/*
 * Models a "showOption" action targeting one option id. The constructor marks "type" in the
 * inherited initializedFields and setOptionId marks "optionId", so a field that is never set stays
 * unmarked.
 */
package io.mambo.sdk.service.campaign.model.question.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShowOptionQuestionLogicAction extends AbstractRequestData implements QuestionLogicAction {

    /**
     * Must equal the name registered for this class in QuestionLogicAction, or a serialized object
     * will not deserialize back into this class.
     */
    private static final String TYPE = "showOption";

    private String optionId;

    public ShowOptionQuestionLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        initializedFields.add("optionId");
        this.optionId = optionId;
    }
}

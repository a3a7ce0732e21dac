/*
 * Request model for the "invalidateQuestion" page logic action, holding the ID of the question to
 * invalidate.
 */
package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Invalidates the question with the specified ID.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class InvalidateQuestionPageLogicAction extends AbstractRequestData implements PageLogicAction {
    private static final String TYPE = "invalidateQuestion";

    private String questionId;

    public InvalidateQuestionPageLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Records "questionId" in initializedFields on every call, even with a null argument, so an
     * explicit null differs from a field that was never set.
     */
    public void setQuestionId(String questionId) {
        this.initializedFields.add("questionId");
        this.questionId = questionId;
    }
}

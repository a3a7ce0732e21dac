package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Save the answer of a question into a variable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SaveAnswerPageLogicAction extends AbstractRequestData implements PageLogicAction {

    /**
     * Must stay equal to the "saveAnswer" subtype name in PageLogicAction.
     */
    private static final String TYPE = "saveAnswer";

    // the variable to save the answer to.
    private String variableId;

    // the question whose answer we want to save.
    private String questionId;

    // separator placed between option values.
    private String optionSeparator;

    /**
     * Only type is marked here. The other fields enter initializedFields once their setters run,
     * so untouched fields stay unmarked.
     */
    public SaveAnswerPageLogicAction() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public String getVariableId() {
        return variableId;
    }

    public void setVariableId(String variableId) {
        this.initializedFields.add("variableId");
        this.variableId = variableId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.initializedFields.add("questionId");
        this.questionId = questionId;
    }

    public String getOptionSeparator() {
        return optionSeparator;
    }

    public void setOptionSeparator(String optionSeparator) {
        this.initializedFields.add("optionSeparator");
        this.optionSeparator = optionSeparator;
    }
}

package io.mambo.sdk.service.campaign.model.page.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Save the answer of a matrix row into a variable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SaveMatrixRowAnswerPageLogicAction extends AbstractRequestData implements PageLogicAction {

    /**
     * Must stay equal to the "saveMatrixRowAnswer" subtype name in PageLogicAction.
     */
    private static final String TYPE = "saveMatrixRowAnswer";

    // the variable ID where the answer is saved.
    private String variableId;

    // the row the answer is saved for.
    private String rowId;

    // separator placed between option values.
    private String optionSeparator;

    /**
     * Only type is marked at construction. variableId, rowId and optionSeparator are marked only
     * when their setters are called.
     */
    public SaveMatrixRowAnswerPageLogicAction() {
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

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.initializedFields.add("rowId");
        this.rowId = rowId;
    }

    public String getOptionSeparator() {
        return optionSeparator;
    }

    /**
     * Overrides Lombok's generated setter so the field is recorded as set. This happens even when
     * the separator is null.
     */
    public void setOptionSeparator(String optionSeparator) {
        this.initializedFields.add("optionSeparator");
        this.optionSeparator = optionSeparator;
    }

}

/*
 * Models a leaf condition on one matrix row, holding a row id, an operator string and an option
 * id. The constructor records "type" as initialized because the type is fixed and has no setter,
 * and each setter records its own field name in the inherited initializedFields.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MatrixRowLeafLogicCondition extends AbstractRequestData implements LogicCondition {

  /**
   * Must match the "matrixRowLeaf" name registered on LogicCondition, or the written type would
   * not resolve back to this class.
   */
  private static final String TYPE = "matrixRowLeaf";

  private String rowId;
  private String operator;
  private String optionId;

  public MatrixRowLeafLogicCondition() {
    initializedFields.add("type");
  }

  public String getType() {
    return TYPE;
  }

  public String getRowId() {
    return rowId;
  }

  public void setRowId(String rowId) {
    this.initializedFields.add("rowId");
    this.rowId = rowId;
  }

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.initializedFields.add("operator");
    this.operator = operator;
  }

  public String getOptionId() {
    return optionId;
  }

  public void setOptionId(String optionId) {
    this.initializedFields.add("optionId");
    this.optionId = optionId;
  }
}

/*
 * Models a leaf condition keyed by a variable id instead of a question, with an operator and a
 * string value. Like the other leaf classes, it fixes its type through a constant and marks "type"
 * initialized in the constructor.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class VariableLeafLogicCondition extends AbstractRequestData implements LogicCondition {

  private static final String TYPE = "variableLeaf";

  private String variableId;
  private String operator;
  private String value;

  public VariableLeafLogicCondition() {
    this.initializedFields.add("type");
  }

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

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.initializedFields.add("operator");
    this.operator = operator;
  }

  public String getValue() {
    return value;
  }

  /**
   * Stores the value as given, so a number or other typed value must already be converted to a
   * string.
   */
  public void setValue(String value) {
    this.initializedFields.add("value");
    this.value = value;
  }
}

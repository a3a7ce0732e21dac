/*
 * Models a leaf condition holding a question id, an operator and a free string value, none of them
 * checked here.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality covers the inherited state plus the three instance fields; the static TYPE takes no
 * part in it.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class TextLeafLogicCondition extends AbstractRequestData implements LogicCondition {

  /**
   * Must match the "textLeaf" name registered on LogicCondition.
   */
  private static final String TYPE = "textLeaf";

  private String questionId;
  private String operator;
  private String value;

  public TextLeafLogicCondition() {
    initializedFields.add("type");
  }

  public String getType() {
    return TYPE;
  }

  public String getQuestionId() {
    return questionId;
  }

  public void setQuestionId(String questionId) {
    this.initializedFields.add("questionId");
    this.questionId = questionId;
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

  public void setValue(String value) {
    this.initializedFields.add("value");
    this.value = value;
  }
}

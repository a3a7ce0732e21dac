/*
 * Models a leaf condition that pairs a question id and an option id with an operator string.
 * Nothing here checks the values: each setter only records its field name in the inherited
 * initializedFields and stores the value, null included.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OptionLeafLogicCondition extends AbstractRequestData implements LogicCondition {

  private static final String TYPE = "optionLeaf";

  private String operator;
  private String questionId;
  private String optionId;

  /**
   * Type has no setter, so it is marked initialized here at construction.
   */
  public OptionLeafLogicCondition() {
    this.initializedFields.add("type");
  }

  public String getType() {
    return TYPE;
  }

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.initializedFields.add("operator");
    this.operator = operator;
  }

  public String getQuestionId() {
    return questionId;
  }

  public void setQuestionId(String questionId) {
    this.initializedFields.add("questionId");
    this.questionId = questionId;
  }

  public String getOptionId() {
    return optionId;
  }

  public void setOptionId(String optionId) {
    this.initializedFields.add("optionId");
    this.optionId = optionId;
  }
}

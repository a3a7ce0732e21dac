/*
 * Models an "and" node of a condition tree whose children may be any LogicCondition, including
 * further and/or nodes. Each setter records its field name in the inherited initializedFields
 * before storing the value.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class AndLogicCondition extends AbstractRequestData implements LogicCondition {

  /**
   * Must equal the "and" name registered on LogicCondition so that a serialized type maps back to
   * this class.
   */
  private static final String TYPE = "and";

  private List<LogicCondition> conditions;

  public AndLogicCondition() {
    initializedFields.add("type");
  }

  public String getType() {
    return TYPE;
  }

  public List<LogicCondition> getConditions() {
    return conditions;
  }

  public void setConditions(List<LogicCondition> conditions) {
    this.initializedFields.add("conditions");
    this.conditions = conditions;
  }
}

/*
 * Models an "or" node with the same shape as the "and" node: a list of child conditions, each
 * resolved by its own "type" when deserialized, so trees can nest to any depth.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OrLogicCondition extends AbstractRequestData implements LogicCondition {

  private static final String TYPE = "or";

  private List<LogicCondition> conditions;

  public OrLogicCondition() {
    initializedFields.add("type");
  }

  public String getType() {
    return TYPE;
  }

  public List<LogicCondition> getConditions() {
    return conditions;
  }

  public void setConditions(List<LogicCondition> conditions) {
    // The name is recorded even when the list passed in is null or empty.
    this.initializedFields.add("conditions");
    this.conditions = conditions;
  }
}

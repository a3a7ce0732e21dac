/*
 * Declares the polymorphic condition type that Jackson writes and reads through the "type"
 * property, mapping each type name to one implementing class.
 */
package io.mambo.sdk.service.campaign.model.shared.logic;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * EXISTING_PROPERTY makes Jackson use the getType value the classes already expose instead of
 * adding its own; for example {"type":"textLeaf"} is deserialized as TextLeafLogicCondition.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(value = AndLogicCondition.class, name = "and"),
  @JsonSubTypes.Type(value = OrLogicCondition.class, name = "or"),

  @JsonSubTypes.Type(value = OptionLeafLogicCondition.class, name = "optionLeaf"),
  @JsonSubTypes.Type(value = TextLeafLogicCondition.class, name = "textLeaf"),
  @JsonSubTypes.Type(value = VariableLeafLogicCondition.class, name = "variableLeaf"),
  @JsonSubTypes.Type(value = MatrixRowLeafLogicCondition.class, name = "matrixRowLeaf")
})
public interface LogicCondition {
  String getType();
}

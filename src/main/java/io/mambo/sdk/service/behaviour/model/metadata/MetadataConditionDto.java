package io.mambo.sdk.service.behaviour.model.metadata;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A condition on an activity's metadata in a flexible behaviour. Jackson reads the subclass from
 * the existing "type" property, which must equal the class's getType.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type"
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AndMetadataConditionDto.class, name = "and"),
        @JsonSubTypes.Type(value = OrMetadataConditionDto.class, name = "or")
})
public interface MetadataConditionDto {
    String getType();
}

/*
 * Recurrence contract whose concrete class Jackson picks by matching the JSON type property
 * against the registered names.
 */
package io.mambo.sdk.service.common.model.recurrence;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * EXISTING_PROPERTY adds no extra type field, so each implementation's getType output is what gets
 * written and read back.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        @Type(value = VariablePeriodRecurrenceDto.class, name = "variable_period"),
        @Type(value = FixedPeriodRecurrenceDto.class, name = "fixed_period"),
        @Type(value = FixedDateRecurrenceDto.class, name = "fixed_date"),
        @Type(value = NeverRecurrenceDto.class, name = "never")
})
public interface RecurrenceDto {
    String getType();
}

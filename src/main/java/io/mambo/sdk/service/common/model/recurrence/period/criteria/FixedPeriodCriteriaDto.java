/*
 * Criteria of a fixed period, which Jackson reads into the weeks-of-month or weeks-of-year class
 * according to the JSON "type" property.
 */
package io.mambo.sdk.service.common.model.recurrence.period.criteria;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        @Type(value = FixedPeriodCriteriaWeeksOfMonthDto.class, name = "weeksOfMonth"),
        @Type(value = FixedPeriodCriteriaWeeksOfYearDto.class, name = "weeksOfYear")
})
public interface FixedPeriodCriteriaDto {

    // Must return "weeksOfMonth" or "weeksOfYear" to match the registration above.
    String getType();

}

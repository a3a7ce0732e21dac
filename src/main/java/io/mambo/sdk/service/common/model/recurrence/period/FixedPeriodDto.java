/*
 * Fixed-period contract whose concrete hourly, daily, weekly, monthly or yearly class Jackson
 * picks from the JSON type property.
 */
package io.mambo.sdk.service.common.model.recurrence.period;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * No separate type id is written; each implementation's constant getType supplies it, so those
 * constants must equal these registered names.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        @Type(value = FixedPeriodHourlyDto.class, name = "hourly"),
        @Type(value = FixedPeriodDailyDto.class, name = "daily"),
        @Type(value = FixedPeriodWeeklyDto.class, name = "weekly"),
        @Type(value = FixedPeriodMonthlyDto.class, name = "monthly"),
        @Type(value = FixedPeriodYearlyDto.class, name = "yearly")
})
public interface FixedPeriodDto {

    String getType();

}

/*
 * Recurrence holding a fixed period; its constant getType value must match the fixed_period name
 * on RecurrenceDto so Jackson can map written JSON back to this class.
 */
package io.mambo.sdk.service.common.model.recurrence;

import io.mambo.sdk.service.common.model.recurrence.period.FixedPeriodDto;

import lombok.Data;

@Data
public class FixedPeriodRecurrenceDto implements RecurrenceDto {

    private FixedPeriodDto period;

    @Override
    public String getType() {
        return "fixed_period";
    }

    public FixedPeriodDto getPeriod() {
        return period;
    }

    public void setPeriod(FixedPeriodDto period) {
        this.period = period;
    }
}

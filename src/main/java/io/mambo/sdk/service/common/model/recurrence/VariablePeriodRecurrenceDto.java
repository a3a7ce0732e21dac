/*
 * Recurrence holding a variable period; its constant getType value must match the variable_period
 * name on RecurrenceDto so Jackson can map written JSON back to this class.
 */
package io.mambo.sdk.service.common.model.recurrence;

import io.mambo.sdk.service.common.model.recurrence.period.VariablePeriodDto;

import lombok.Data;

@Data
public class VariablePeriodRecurrenceDto implements RecurrenceDto {

    private VariablePeriodDto period;

    @Override
    public String getType() {
        return "variable_period";
    }

    public VariablePeriodDto getPeriod() {
        return period;
    }

    public void setPeriod(VariablePeriodDto period) {
        this.period = period;
    }
}

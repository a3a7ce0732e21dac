package io.mambo.sdk.service.common.model.recurrence.period;

import lombok.Data;

/**
 * A period counted from the moment something happens: interval units of the given unit (such as
 * "day"), unlike the fixed periods that start at set times.
 */
@Data
public class VariablePeriodDto {

    private String unit;

    private Integer interval;
}

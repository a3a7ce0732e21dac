package io.mambo.sdk.service.common.model.recurrence.period.criteria;

import java.util.List;

import lombok.Data;

/**
 * On the given days of week of the given weeks of month.
 */
@Data
public class FixedPeriodCriteriaWeeksOfMonthDto implements FixedPeriodCriteriaDto {
    private List<Integer> weeksOfMonth;
    private List<Integer> daysOfWeek;

    /**
     * Fixed type name for this criteria kind; it is a constant, not a stored field.
     */
    @Override
    public String getType() {
        return "weeksOfMonth";
    }
}

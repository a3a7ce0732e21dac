package io.mambo.sdk.service.common.model.recurrence.period.criteria;

import java.util.List;

import lombok.Data;

/**
 * On the given days of week of the given weeks of year.
 */
@Data
public class FixedPeriodCriteriaWeeksOfYearDto implements FixedPeriodCriteriaDto {
    private List<Integer> weeksOfYear;
    private List<Integer> daysOfWeek;

    /**
     * Fixed type name for this criteria kind; it is a constant, not a stored field.
     */
    @Override
    public String getType() {
        return "weeksOfYear";
    }
}

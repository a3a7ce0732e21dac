/*
 * Weekly fixed-period settings: hour, a list of days of the week, week interval and period start,
 * identified to Jackson by the constant weekly type.
 */
package io.mambo.sdk.service.common.model.recurrence.period;

import java.util.List;

import lombok.Data;

@Data
public class FixedPeriodWeeklyDto implements FixedPeriodDto {

    /**
     * Nullable wrapper: absent in the JSON means null, not zero.
     */
    private Integer hour;

    /**
     * Getter returns the very list the setter stored, so changes by a caller show up in this
     * object.
     */
    private List<Integer> daysOfWeek;

    private Integer weekInterval;

    private String periodStart;

    public List<Integer> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(List<Integer> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getWeekInterval() {
        return weekInterval;
    }

    public void setWeekInterval(Integer weekInterval) {
        this.weekInterval = weekInterval;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    @Override
    public String getType() {
        return "weekly";
    }

}

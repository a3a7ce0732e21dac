/*
 * Daily fixed-period settings: an hour, a day interval and a period start string, identified to
 * Jackson by the constant daily type.
 */
package io.mambo.sdk.service.common.model.recurrence.period;

import lombok.Data;

@Data
public class FixedPeriodDailyDto implements FixedPeriodDto {

    /**
     * Integer wrappers stay null when a value is absent from the JSON, rather than defaulting to
     * zero.
     */
    private Integer hour;

    private Integer dayInterval;

    private String periodStart;

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getDayInterval() {
        return dayInterval;
    }

    public void setDayInterval(Integer dayInterval) {
        this.dayInterval = dayInterval;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    @Override
    public String getType() {
        return "daily";
    }

}

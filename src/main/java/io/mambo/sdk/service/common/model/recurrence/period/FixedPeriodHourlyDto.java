/*
 * Hourly fixed-period settings: an hour, an hour interval and a period start string, identified to
 * Jackson by the constant hourly type.
 */
package io.mambo.sdk.service.common.model.recurrence.period;

import lombok.Data;

@Data
public class FixedPeriodHourlyDto implements FixedPeriodDto {

    /**
     * All three fields are nullable, so a property missing from the JSON stays null instead of
     * becoming zero.
     */
    private Integer hour;

    private Integer hourInterval;

    private String periodStart;

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getHourInterval() {
        return hourInterval;
    }

    public void setHourInterval(Integer hourInterval) {
        this.hourInterval = hourInterval;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    @Override
    public String getType() {
        return "hourly";
    }

}

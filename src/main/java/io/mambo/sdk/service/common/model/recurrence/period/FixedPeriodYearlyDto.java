/*
 * Yearly fixed-period settings: hour, a list of months, year interval, period start and optional
 * criteria, identified to Jackson by the constant yearly type.
 */
package io.mambo.sdk.service.common.model.recurrence.period;

import io.mambo.sdk.service.common.model.recurrence.period.criteria.FixedPeriodCriteriaDto;

import java.util.List;

import lombok.Data;

@Data
public class FixedPeriodYearlyDto implements FixedPeriodDto {

    private Integer hour;

    /**
     * Stored and returned as the same list instance, so caller edits after setMonths are visible
     * here.
     */
    private List<Integer> months;

    private Integer yearInterval;

    private String periodStart;

    /**
     * Same criteria type the monthly period uses; null until set or deserialized.
     */
    private FixedPeriodCriteriaDto criteria;

    public FixedPeriodCriteriaDto getCriteria() {
        return criteria;
    }

    public void setCriteria(FixedPeriodCriteriaDto criteria) {
        this.criteria = criteria;
    }

    public List<Integer> getMonths() {
        return months;
    }

    public void setMonths(List<Integer> months) {
        this.months = months;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getYearInterval() {
        return yearInterval;
    }

    public void setYearInterval(Integer yearInterval) {
        this.yearInterval = yearInterval;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    /**
     * Must equal the yearly name registered on FixedPeriodDto.
     */
    @Override
    public String getType() {
        return "yearly";
    }

}

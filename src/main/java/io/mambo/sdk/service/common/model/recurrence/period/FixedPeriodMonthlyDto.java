/*
 * Monthly fixed-period settings: hour, month interval, period start and an optional criteria
 * object, identified to Jackson by the constant monthly type.
 */
package io.mambo.sdk.service.common.model.recurrence.period;

import io.mambo.sdk.service.common.model.recurrence.period.criteria.FixedPeriodCriteriaDto;

import lombok.Data;

@Data
public class FixedPeriodMonthlyDto implements FixedPeriodDto {

    /**
     * Wrapper types keep unset numbers null rather than zero after deserialization.
     */
    private Integer hour;

    private Integer monthInterval;

    private String periodStart;

    /**
     * Nested criteria value, null until a setter call or the JSON supplies it.
     */
    private FixedPeriodCriteriaDto criteria;

    public FixedPeriodCriteriaDto getCriteria() {
        return criteria;
    }

    public void setCriteria(FixedPeriodCriteriaDto criteria) {
        this.criteria = criteria;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMonthInterval() {
        return monthInterval;
    }

    public void setMonthInterval(Integer monthInterval) {
        this.monthInterval = monthInterval;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    /**
     * Must equal the monthly name registered on FixedPeriodDto.
     */
    @Override
    public String getType() {
        return "monthly";
    }

}

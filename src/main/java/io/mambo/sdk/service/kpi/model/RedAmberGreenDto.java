/*
 * Describes a red-amber-green scheme made of units of measure, a list of RedAmberGreenRangeDto
 * entries and minimum and maximum percentages. Each setter first adds its field name to
 * initializedFields and then stores the value. The list thus records setter calls in call order,
 * including null values and repeats.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class RedAmberGreenDto implements HasInitializedData {

    /**
     * Equals and hashCode leave this list out, but toString still prints it.
     */
    @EqualsAndHashCode.Exclude
    private transient List<String> initializedFields = new ArrayList<>();

    private String unitsOfMeasure;
    private List<RedAmberGreenRangeDto> ranges;

    private Long minPercent;
    private Long maxPercent;


    public String getUnitsOfMeasure() {
        return unitsOfMeasure;
    }

    public void setUnitsOfMeasure(String unitsOfMeasure) {
        initializedFields.add("unitsOfMeasure");
        this.unitsOfMeasure = unitsOfMeasure;
    }

    public Long getMinPercent() {
        return minPercent;
    }

    public void setMinPercent(Long minPercent) {
        initializedFields.add("minPercent");
        this.minPercent = minPercent;
    }

    public Long getMaxPercent() {
        return maxPercent;
    }

    public void setMaxPercent(Long maxPercent) {
        initializedFields.add("maxPercent");
        this.maxPercent = maxPercent;
    }

    public List<RedAmberGreenRangeDto> getRanges() {
        return ranges;
    }

    public void setRanges(List<RedAmberGreenRangeDto> ranges) {
        initializedFields.add("ranges");
        this.ranges = ranges;
    }


    /**
     * Returns the tracking list itself, so a caller's changes to it show in later reads.
     */
    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

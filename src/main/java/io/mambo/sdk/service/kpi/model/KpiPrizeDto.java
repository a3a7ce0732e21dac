/*
 * Holds prize settings for a KPI (a target period, a points distribution type, a bonus points type
 * and a PrizeDto) and records which of them have been set. Each setter adds its field's name to
 * initializedFields and then stores the value. The list therefore tracks setter calls rather than
 * non-null values: setting prizes to null still records prizes, and calling a setter twice records
 * its name twice.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.common.model.PrizeDto;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class KpiPrizeDto implements HasInitializedData {

    /**
     * Equals and hashCode leave this list out, so two objects with the same values are equal
     * whatever setters were called, while toString still prints it. Transient keeps it out of Java
     * serialization.
     */
    @EqualsAndHashCode.Exclude
    private transient List<String> initializedFields = new ArrayList<>();

    private String prizeTargetPeriod;
    private String pointsDistributionType;
    private String bonusPointsType;
    private PrizeDto prizes;

    public String getPrizeTargetPeriod() {
        return prizeTargetPeriod;
    }

    public void setPrizeTargetPeriod(String prizeTargetPeriod) {
        initializedFields.add("prizeTargetPeriod");
        this.prizeTargetPeriod = prizeTargetPeriod;
    }

    public String getPointsDistributionType() {
        return pointsDistributionType;
    }

    public void setPointsDistributionType(String pointsDistributionType) {
        initializedFields.add("pointsDistributionType");
        this.pointsDistributionType = pointsDistributionType;
    }

    public String getBonusPointsType() {
        return bonusPointsType;
    }

    public void setBonusPointsType(String bonusPointsType) {
        initializedFields.add("bonusPointsType");
        this.bonusPointsType = bonusPointsType;
    }

    public PrizeDto getPrizes() {
        return prizes;
    }

    public void setPrizes(PrizeDto prizes) {
        initializedFields.add("prizes");
        this.prizes = prizes;
    }

    /**
     * Returns the tracking list itself rather than a copy, so a caller's changes to it show in
     * later reads.
     */
    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

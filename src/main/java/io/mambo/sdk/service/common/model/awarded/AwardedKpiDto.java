/*
 * Carries an awarded KPI entry for Jackson binding, with name, target period, action, award time,
 * the KPI id, the full KpiDto and any AwardedPrizeDto. It follows the same pattern as the tagged
 * awarded types: a fixed name from getAwardedType selects the class, and matchesId compares ids
 * against kpiId.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.common.model.tag.AbstractHasTags;
import io.mambo.sdk.service.kpi.model.KpiDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Inherited tag state is compared too, so matching KPI fields alone do not make two entries equal.
 */
@EqualsAndHashCode(of = {"name", "targetPeriod", "action", "awardedOn", "kpiId", "kpi", "prizes"}, callSuper = true)
@ToString(callSuper = true)
public class AwardedKpiDto extends AbstractHasTags implements AwardedDto {

    private String name;
    private String targetPeriod;
    private String action;
    private String awardedOn;
    private String kpiId;
    private KpiDto kpi;
    private AwardedPrizeDto prizes;

    @Override
    public String getAwardedType() {
        // Must match the kpi name in AwardedDto's JsonSubTypes list.
        return "kpi";
    }

    @Override
    @JsonIgnore
    public Boolean matchesId(String otherId) {
        // Throws NullPointerException if kpiId is null; a null argument returns false.
        return kpiId.equals(otherId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAwardedOn() {
        return awardedOn;
    }

    public void setAwardedOn(String awardedOn) {
        this.awardedOn = awardedOn;
    }

    public String getKpiId() {
        return kpiId;
    }

    public void setKpiId(String kpiId) {
        this.kpiId = kpiId;
    }

    public String getTargetPeriod() {
        return targetPeriod;
    }

    public void setTargetPeriod(String targetPeriod) {
        this.targetPeriod = targetPeriod;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public KpiDto getKpi() {
        return kpi;
    }

    public void setKpi(KpiDto kpi) {
        this.kpi = kpi;
    }

    public AwardedPrizeDto getPrizes() {
        return prizes;
    }

    public void setPrizes(AwardedPrizeDto prizes) {
        this.prizes = prizes;
    }
}

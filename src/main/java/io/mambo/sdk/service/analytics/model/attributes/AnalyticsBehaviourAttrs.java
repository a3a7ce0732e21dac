/*
 * Behaviour-report attributes, chosen when "type" is "behaviour"; besides a report type and a
 * daily id-list data point they carry a nameById map. Each setter records its field name in
 * initializedFields before storing the value, so the list shows which fields were assigned.
 */
package io.mambo.sdk.service.analytics.model.attributes;

import io.mambo.sdk.service.analytics.model.attributes.datapoint.IdListDataPoint;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class AnalyticsBehaviourAttrs implements AnalyticsAttrs, HasInitializedData {

    /**
     * Starts with "type" because getType returns a constant; transient excludes it from Java
     * serialization and from Lombok's equals and hashCode.
     */
    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private String reportType;
    private IdListDataPoint daily;
    private Map<String, String> nameById;

    @Override
    public String getType() {
        return "behaviour";
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.initializedFields.add("reportType");
        this.reportType = reportType;
    }

    public IdListDataPoint getDaily() {
        return daily;
    }

    public void setDaily(IdListDataPoint daily) {
        this.initializedFields.add("daily");
        this.daily = daily;
    }

    public Map<String, String> getNameById() {
        return nameById;
    }

    /**
     * The name is appended whatever the argument, so passing null still marks nameById as
     * assigned.
     */
    public void setNameById(Map<String, String> nameById) {
        this.initializedFields.add("nameById");
        this.nameById = nameById;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

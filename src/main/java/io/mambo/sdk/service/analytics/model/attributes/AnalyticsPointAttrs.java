/*
 * Point-report attributes, chosen when "type" is "point", holding a report type, a daily
 * PointDataPoint and a nameById map. Unlike the sibling classes, each setter stores the value
 * first and then appends the field name to initializedFields; the recorded names come out the
 * same.
 */
package io.mambo.sdk.service.analytics.model.attributes;

import io.mambo.sdk.service.analytics.model.attributes.datapoint.PointDataPoint;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class AnalyticsPointAttrs implements AnalyticsAttrs, HasInitializedData {

    /**
     * Starts with "type" since getType always returns "point"; transient keeps the list out of
     * Java serialization and Lombok's equals and hashCode.
     */
    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private String reportType;
    private PointDataPoint daily;
    private Map<String, String> nameById;

    @Override
    public String getType() {
        return "point";
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
        this.initializedFields.add("reportType");
    }

    public PointDataPoint getDaily() {
        return daily;
    }

    public void setDaily(PointDataPoint daily) {
        this.daily = daily;
        this.initializedFields.add("daily");
    }

    public Map<String, String> getNameById() {
        return nameById;
    }

    /**
     * A null map is still recorded as assigned, because the append runs after any assignment.
     */
    public void setNameById(Map<String, String> nameById) {
        this.nameById = nameById;
        this.initializedFields.add("nameById");
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

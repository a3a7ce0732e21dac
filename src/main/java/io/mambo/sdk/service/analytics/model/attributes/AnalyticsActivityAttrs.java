/*
 * Activity-report attributes, chosen when the payload's "type" is "activity". Each setter appends
 * its field name to initializedFields before storing the value, so the list grows with every
 * assignment, including assignments of null.
 */
package io.mambo.sdk.service.analytics.model.attributes;

import io.mambo.sdk.service.analytics.model.attributes.datapoint.ActivityDataPoint;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class AnalyticsActivityAttrs implements AnalyticsAttrs, HasInitializedData {

    /**
     * Seeded with "type" because getType returns a constant that is always present; transient
     * keeps it out of Java serialization and out of Lombok's generated equals and hashCode.
     */
    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private String reportType;
    private ActivityDataPoint daily;

    @Override
    public String getType() {
        return "activity";
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.initializedFields.add("reportType");
        this.reportType = reportType;
    }

    public ActivityDataPoint getDaily() {
        return daily;
    }

    public void setDaily(ActivityDataPoint daily) {
        this.initializedFields.add("daily");
        this.daily = daily;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

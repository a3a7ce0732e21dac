/*
 * User-report attributes, chosen when "type" is "user", holding a report type and a daily
 * UserDataPoint. Each setter appends its field name to initializedFields before storing the value,
 * so the list records every assignment, null included.
 */
package io.mambo.sdk.service.analytics.model.attributes;

import io.mambo.sdk.service.analytics.model.attributes.datapoint.UserDataPoint;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.Data;

@Data
public class AnalyticsUserAttrs implements AnalyticsAttrs, HasInitializedData {

    /**
     * Seeded with "type" since getType always returns "user"; transient keeps it out of Java
     * serialization and out of Lombok's equals and hashCode.
     */
    private transient List<String> initializedFields = ListUtils.newArrayList("type");
    private String reportType;
    private UserDataPoint daily;

    @Override
    public String getType() {
        return "user";
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.initializedFields.add("reportType");
        this.reportType = reportType;
    }

    public UserDataPoint getDaily() {
        return daily;
    }

    public void setDaily(UserDataPoint daily) {
        this.initializedFields.add("daily");
        this.daily = daily;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

/*
 * Plain data holder for one analytics time-series entry: an id, the entry's date kept as a string,
 * and an attrs payload whose concrete class Jackson picks from its "type" value.
 */
package io.mambo.sdk.service.analytics.model;

import io.mambo.sdk.service.analytics.model.attributes.AnalyticsAttrs;
import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.Data;

@Data
public class AnalyticsTimeSeriesDto implements AggregateDto, HasId {

    private String id;
    private String timeSeriesDate;
    /**
     * Declared as the interface, so the runtime class is one of the five subtypes named in
     * AnalyticsAttrs.
     */
    private AnalyticsAttrs attrs;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeSeriesDate() {
        return timeSeriesDate;
    }

    public void setTimeSeriesDate(String timeSeriesDate) {
        this.timeSeriesDate = timeSeriesDate;
    }

    public AnalyticsAttrs getAttrs() {
        return attrs;
    }

    public void setAttrs(AnalyticsAttrs attrs) {
        this.attrs = attrs;
    }
}

/*
 * Carries one user's KPI state for a year: trackers in maps keyed by integer, one yearly tracker,
 * the KPI itself and its tags. Lombok's Data generates the other accessors along with equals,
 * hashCode and toString, while the tag accessors are written out to implement HasTags.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class KpiStateDto implements AggregateDto, HasTags, HasId {

    /**
     * Unlike the prize and range DTOs, the setters here do not record which fields were set.
     */
    private String id;
    private String siteId;
    private String kpiId;
    private String userId;
    private Integer year;

    private Map<Integer, KpiTrackerDto> daily;
    private Map<Integer, KpiTrackerDto> weekly;
    private Map<Integer, KpiTrackerDto> monthly;
    private Map<Integer, KpiTrackerDto> quarterly;
    private KpiTrackerDto yearly;
    private KpiDto kpi;
    private List<TagDto> tags;
    private List<String> tagIds;

    @Override
    public List<String> getTagIds() {
        return tagIds;
    }

    @Override
    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public List<TagDto> getTags() {
        return tags;
    }

    @Override
    public void setTags(List<TagDto> tags) {
        this.tags = tags;
    }
}

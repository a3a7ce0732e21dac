/*
 * Read model of a campaign with its identity, active and publish state, revision, settings and
 * session statistics. Lombok's @Data generates the accessors, equality, hash code and string form.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.Data;

@Data
public class CampaignDto implements AggregateDto, HasId {
    private String id;
    private String name;
    private Boolean active;
    private String createdOn;
    private String modifiedOn;
    private String publishedOn;
    private CampaignSettings settings;
    private Long revision;
    private Boolean hasUnpublishedChanges;
    private Boolean hasAnyUnpublishedChanges;
    private SessionStatsSummaryDto sessionStats;
}

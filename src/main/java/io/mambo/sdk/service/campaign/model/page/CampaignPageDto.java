/*
 * Data holder for a responder web page tied to a site and campaign; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package io.mambo.sdk.service.campaign.model.page;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.Data;

/**
 * Responder web page
 */
@Data
public class CampaignPageDto implements AggregateDto, HasId {

    private String id;

    private String siteId;

    private String campaignId;

    /**
     * Creation date
     */
    private String createdOn;

    /**
     * Modification date
     */
    private String modifiedOn;

    private CampaignPageSettings settings;

    /**
     * These Boolean wrappers can be null as well as true or false.
     */
    private Boolean hasMaterialChange;

    private Boolean markedForDeletion;

    private Boolean hasUnpublishedChanges;

}

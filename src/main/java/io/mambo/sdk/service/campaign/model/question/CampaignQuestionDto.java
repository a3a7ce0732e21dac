/*
 * Carries one campaign question with its site, campaign and page ids, timestamps kept as strings,
 * its settings and state flags.
 */
package io.mambo.sdk.service.campaign.model.question;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.Data;

@Data
public class CampaignQuestionDto implements AggregateDto, HasId {

    private String id;
    private String siteId;
    private String campaignId;
    private String pageId;
    private String createdOn;
    private String modifiedOn;

    private CampaignQuestionSettings settings;

    /**
     * Boxed Booleans, so each flag may also be null.
     */
    private Boolean hasMaterialChange;
    private Boolean markedForDeletion;
    private Boolean hasUnpublishedChanges;
}

package io.mambo.sdk.service.campaign.model.distribution;

import io.mambo.sdk.service.campaign.model.shared.CustomDynamicVariable;
import io.mambo.sdk.service.campaign.model.shared.ResponseLimit;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;

/**
 * General campaign settings
 */
@Data
public class CampaignDistributionSettings {

    /**
     * Both dates are kept as plain strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startDate;

    /**
     * Uses the same unparsed string form as startDate.
     */
    private String endDate;

    /**
     * Time limits for responders
     */
    private List<ResponseLimit> responseLimits;

    /**
     * Campaign specific dynamic variable overrides
     */
    private List<CustomDynamicVariable> customVariableOverrides;

    /**
     * Options for gamification
     */
    private CampaignGamificationSettings gamification;

    /**
     * Option to enable the campaign only if any personalization tag criteria match for prefilled data
     */
    private Boolean enableOnlyIfPersonalizationTagsMatch;

    /**
     * Require that the user is logged in to access the campaign
     */
    private Boolean requiresAuthenticatedUser;

    /**
     * IDs of tags
     */
    private List<String> tagIds;

    /**
     * Tags as objects
     */
    private List<TagDto> tags;

}

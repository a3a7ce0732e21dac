/*
 * Groups a campaign's settings for UI, identification, timer, custom dynamic variables, response
 * limits and survey. @Data generates the accessors and value equality.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.campaign.model.shared.CustomDynamicVariable;
import io.mambo.sdk.service.campaign.model.shared.ResponseLimit;
import io.mambo.sdk.service.campaign.model.shared.TimerSettings;

import java.util.List;

import lombok.Data;

@Data
public class CampaignSettings {
    private UiSettings ui;
    private IdentificationSettings identification;
    private TimerSettings timer;
    private List<CustomDynamicVariable> customDynamicVariables;
    private List<ResponseLimit> responseLimits;
    private SurveySettings survey;
}

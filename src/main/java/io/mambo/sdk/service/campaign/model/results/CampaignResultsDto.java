/*
 * Results record with its own id (exposed through HasId) and campaign id, holding the
 * campaign-wide details plus one details entry per distribution.
 */
package io.mambo.sdk.service.campaign.model.results;

import io.mambo.sdk.service.common.model.interfaces.HasId;

import java.util.List;

import lombok.Data;

@Data
public class CampaignResultsDto implements HasId {
  private String id;
  private String campaignId;
  private CampaignResultsDetailsDto details;
  private List<DistributionResultsDetailsDto> distributionResults;
}

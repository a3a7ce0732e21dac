/*
 * Pairs a distribution id with the same details shape used for the whole campaign.
 */
package io.mambo.sdk.service.campaign.model.results;

import lombok.Data;

@Data
public class DistributionResultsDetailsDto {
  private String distributionId;
  private CampaignResultsDetailsDto results;
}

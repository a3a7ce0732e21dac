/*
 * Holds a question's page id, text, number and media summary, with Lombok @Data generating
 * accessors, equality and toString.
 */
package io.mambo.sdk.service.campaign.model.results;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.Data;

@Data
public class CampaignQuestionSummaryDto {
  private String pageId;
  private String text;
  private Long questionNumber;
  private MediaSummaryDto media;
}

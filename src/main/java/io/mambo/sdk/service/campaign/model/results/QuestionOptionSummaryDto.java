/*
 * Plain Lombok data for an option in campaign results: its label and media summary.
 */
package io.mambo.sdk.service.campaign.model.results;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.Data;

@Data
public class QuestionOptionSummaryDto {
  private String label;
  private MediaSummaryDto media;
}

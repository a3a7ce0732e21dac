/*
 * Responder count for an option and row, with summaries of both.
 */
package io.mambo.sdk.service.campaign.model.results;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class OptionResultsDto {
  private String optionId;
  private String rowId;
  /**
   * Pins the JSON name, since Jackson would derive "nresponders" from the getter getNResponders.
   */
  @JsonProperty("nResponders")
  private Long nResponders;
  private QuestionOptionSummaryDto option;
  private QuestionMatrixRowSummaryDto row;
}

/*
 * Aggregates results for a campaign or a distribution: response counters, session counts by
 * outcome, mean completion time, mean quiz score and per-question results.
 */
package io.mambo.sdk.service.campaign.model.results;

import java.util.List;

import lombok.Data;

@Data
public class CampaignResultsDetailsDto {
  private ResponseCountersDto responseCounters;
  /**
   * The counts are boxed Long, so any of them can be null when unset.
   */
  private Long activeSessions;
  private Long completedSessions;
  private Long abandonedSessions;
  private Long disqualifiedSessions;
  private Long failedAuthSessions;
  private Long meanCompletionSeconds;
  private Long meanQuizScore;
  private List<QuestionResultsDto> questionResults;
}

/*
 * Quiz-mode outcome for a rendered session: a score, per-question validation errors and a feedback
 * message, all held as plain settable fields.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuizModeResultsDto {

  /**
   * A boxed Long, so null means no score was set rather than a score of zero.
   */
  private Long score;
  private List<RenderedValidationErrorsDto> errors;
  private String feedbackMessage;

  public Long getScore() {
    return score;
  }

  public void setScore(Long score) {
    this.score = score;
  }

  public List<RenderedValidationErrorsDto> getErrors() {
    return errors;
  }

  public void setErrors(List<RenderedValidationErrorsDto> errors) {
    this.errors = errors;
  }

  public String getFeedbackMessage() {
    return feedbackMessage;
  }

  public void setFeedbackMessage(String feedbackMessage) {
    this.feedbackMessage = feedbackMessage;
  }
}

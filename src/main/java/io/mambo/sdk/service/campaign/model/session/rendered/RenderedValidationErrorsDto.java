/*
 * Validation errors for one question, keyed by questionId: general error messages, wrong matrix
 * row ids and a message for a wrong quiz answer. RenderedQuizModeResultsDto holds a list of these.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedValidationErrorsDto {

  private String questionId;
  /**
   * Holds row ids rather than messages, and is null until set.
   */
  private List<String> wrongMatrixRowIds;
  /**
   * Message strings for the question, kept separate from the wrong-answer message below.
   */
  private List<String> errors;
  private String wrongQuizAnswerMessage;

  public String getQuestionId() {
    return questionId;
  }

  public void setQuestionId(String questionId) {
    this.questionId = questionId;
  }

  public List<String> getWrongMatrixRowIds() {
    return wrongMatrixRowIds;
  }

  public void setWrongMatrixRowIds(List<String> wrongMatrixRowIds) {
    this.wrongMatrixRowIds = wrongMatrixRowIds;
  }

  public List<String> getErrors() {
    return errors;
  }

  public void setErrors(List<String> errors) {
    this.errors = errors;
  }

  public String getWrongQuizAnswerMessage() {
    return wrongQuizAnswerMessage;
  }

  public void setWrongQuizAnswerMessage(String wrongQuizAnswerMessage) {
    this.wrongQuizAnswerMessage = wrongQuizAnswerMessage;
  }
}

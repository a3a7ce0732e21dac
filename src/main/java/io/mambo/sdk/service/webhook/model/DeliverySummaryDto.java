/*
 * Plain data holder for a delivery summary: status, HTTP status code, reason and client error, and
 * a completion time kept as unparsed text.
 */
package io.mambo.sdk.service.webhook.model;

import lombok.Data;

@Data
public class DeliverySummaryDto {
  private String status;
  private String httpStatusReason;
  private String httpClientError;
  private String completedOn;
  /**
   * Primitive int, so an unset code reads as 0, not null.
   */
  private int httpStatusCode;

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getHttpStatusCode() {
    return httpStatusCode;
  }

  public void setHttpStatusCode(int httpStatusCode) {
    this.httpStatusCode = httpStatusCode;
  }

  public String getHttpStatusReason() {
    return httpStatusReason;
  }

  public void setHttpStatusReason(String httpStatusReason) {
    this.httpStatusReason = httpStatusReason;
  }

  public String getHttpClientError() {
    return httpClientError;
  }

  public void setHttpClientError(String httpClientError) {
    this.httpClientError = httpClientError;
  }

  public String getCompletedOn() {
    return completedOn;
  }

  public void setCompletedOn(String completedOn) {
    this.completedOn = completedOn;
  }
}

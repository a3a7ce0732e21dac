/*
 * Timer settings for a rendered session, holding the expiration time and the visibility as raw
 * strings and the out-of-time behaviour as an OutOfTimeAction value.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import io.mambo.sdk.service.campaign.model.shared.OutOfTimeAction;

import lombok.Data;

@Data
public class RenderedTimerSettingsDto {

  /**
   * Kept as an unparsed string, with no date parsing or validation in this class.
   */
  private String expirationTime;
  private String timerVisibility;
  /**
   * The only typed field here; the other two fields accept any string.
   */
  private OutOfTimeAction outOfTimeAction;

  public String getExpirationTime() {
    return expirationTime;
  }

  public void setExpirationTime(String expirationTime) {
    this.expirationTime = expirationTime;
  }

  public String getTimerVisibility() {
    return timerVisibility;
  }

  public void setTimerVisibility(String timerVisibility) {
    this.timerVisibility = timerVisibility;
  }

  public OutOfTimeAction getOutOfTimeAction() {
    return outOfTimeAction;
  }

  public void setOutOfTimeAction(OutOfTimeAction outOfTimeAction) {
    this.outOfTimeAction = outOfTimeAction;
  }

}

/*
 * Carries one notification for a user: its id, owner, creation time, read flag, and the award,
 * activity and source activity it refers to. It is a plain holder with getters and setters.
 * Lombok's equals, hashCode and toString cover every field, and getId satisfies HasId.
 */
package io.mambo.sdk.service.notification.model;

import io.mambo.sdk.service.activity.model.ActivityDto;
import io.mambo.sdk.service.common.model.SourceActivityDto;
import io.mambo.sdk.service.common.model.awarded.AwardedDto;
import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class NotificationDto implements AggregateDto, HasId {
  private String id;
  private String userId;
  /**
   * Kept as the received text; no date parsing happens here.
   */
  private String createdOn;
  /**
   * A boxed Boolean that stays null until setIsRead is called, so isRead can report unknown as
   * well as true or false.
   */
  private Boolean isRead;
  private AwardedDto awarded;
  private ActivityDto activity;
  private SourceActivityDto source;

  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public ActivityDto getActivity() {
    return activity;
  }

  public void setActivity(ActivityDto activity) {
    this.activity = activity;
  }

  public SourceActivityDto getSource() {
    return source;
  }

  public void setSource(SourceActivityDto source) {
    this.source = source;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
  }

  public Boolean isRead() {
    return isRead;
  }

  public void setIsRead(Boolean isRead) {
    this.isRead = isRead;
  }

  public AwardedDto getAwarded() {
    return awarded;
  }

  public void setAwarded(AwardedDto awarded) {
    this.awarded = awarded;
  }
}

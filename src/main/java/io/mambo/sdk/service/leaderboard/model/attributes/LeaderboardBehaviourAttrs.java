/*
 * Describes a leaderboard ranked by a behaviour. getType is fixed to "behaviour", and each setter
 * records its field name in initializedFields before storing the value, so getInitializedFields
 * reports which fields a caller assigned.
 */
package io.mambo.sdk.service.leaderboard.model.attributes;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class LeaderboardBehaviourAttrs implements LeaderboardAttrs {
  /**
   * Transient, so Lombok's equals and hashCode skip it. It is seeded with "type" because getType
   * always has a value.
   */
  private transient List<String> initializedFields;
  private String behaviourName;
  private String behaviourId;
  private Boolean countFlex;

  public LeaderboardBehaviourAttrs() {
    this.initializedFields = ListUtils.newArrayList("type");
  }

  @Override
  public String getType() {
    return "behaviour";
  }

  public String getBehaviourName() {
    return behaviourName;
  }

  public void setBehaviourName(String behaviourName) {
    // The name is recorded even when the value is null, so an explicit null still counts as set.
    initializedFields.add("behaviourName");
    this.behaviourName = behaviourName;
  }

  public String getBehaviourId() {
    return behaviourId;
  }

  public void setBehaviourId(String behaviourId) {
    initializedFields.add("behaviourId");
    this.behaviourId = behaviourId;
  }

  public Boolean getCountFlex() {
    return countFlex;
  }

  public void setCountFlex(Boolean countFlex) {
    initializedFields.add("countFlex");
    this.countFlex = countFlex;
  }

  @Override
  public List<String> getInitializedFields() {
    return initializedFields;
  }
}

/*
 * Describes a leaderboard ranked by points, with the constant type "point". It has no fields of
 * its own, so nothing here adds to the initialized-field list beyond its starting "type" entry.
 */
package io.mambo.sdk.service.leaderboard.model.attributes;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class LeaderboardPointAttrs implements LeaderboardAttrs {
  private transient List<String> initializedFields;

  public LeaderboardPointAttrs() {
    this.initializedFields = ListUtils.newArrayList("type");
  }

  @Override
  public String getType() {
    return "point";
  }

  @Override
  public List<String> getInitializedFields() {
    return initializedFields;
  }
}

/*
 * Collects the query parameters for fetching one leaderboard. leaderboardId is required, while
 * paging, tag, period and user options are optional. Each builder method writes into the base
 * class's map, turning numbers and booleans into strings. build checks that leaderboardId is
 * present before handing that same map to the new object.
 */
package io.mambo.sdk.service.leaderboard.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class LeaderboardGetParams implements ServiceParams {
  private Multimap<String, String> params = new Multimap<>();

  private LeaderboardGetParams(Builder builder) {
    this.params = builder.params();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Multimap<String, String> asMap() {
    return params;
  }

  public static class Builder extends AbstractServiceParamsBuilder<Builder> {
    /**
     * Shared by the setter's null check and the build-time presence check, so both report the same
     * message.
     */
    private static final String LEADERBOARD_ID_MUST_NOT_BE_NULL = "leaderboardId must not be null";

    public Builder() {
    }

    public Builder leaderboardId(String leaderboardId) {
      Preconditions.checkNotNull(leaderboardId, LEADERBOARD_ID_MUST_NOT_BE_NULL);
      this.params.put("leaderboardId", leaderboardId);

      return this;
    }

    public Builder page(int page) {
      // Stored as text, e.g. page(2) puts "2". No range check is made here, so zero or negative
      // values pass through as given.
      this.params.put("page", String.valueOf(page));

      return this;
    }

    public Builder count(int count) {
      this.params.put("count", String.valueOf(count));

      return this;
    }

    public Builder tag(String tag) {
      this.params.put("tag", tag);

      return this;
    }

    public Builder period(String period) {
      this.params.put("period", period);

      return this;
    }

    public Builder withUsers(boolean withUsers) {
      // String.valueOf yields "true" or "false".
      this.params.put("withUsers", String.valueOf(withUsers));

      return this;
    }

    public Builder userProperties(List<String> userProperties) {
      // Each property name becomes a separate value under the one "userProperties" key.
      this.params.putAll("userProperties", userProperties);

      return this;
    }

    public LeaderboardGetParams build() {
      Preconditions.checkContainsKey(this.params, "leaderboardId", LEADERBOARD_ID_MUST_NOT_BE_NULL);
      return new LeaderboardGetParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

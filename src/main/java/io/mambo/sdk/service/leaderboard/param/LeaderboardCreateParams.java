/*
 * Collects the query parameters for creating a leaderboard, where siteUrl is the only one and is
 * required. The builder fills the map held by AbstractServiceParamsBuilder, and build checks that
 * siteUrl is present. The constructor then adopts that same map, so the built params and the
 * builder share it, and later builder calls show up in asMap.
 */
package io.mambo.sdk.service.leaderboard.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class LeaderboardCreateParams implements ServiceParams {
  private Multimap<String, String> params = new Multimap<>();

  private LeaderboardCreateParams(Builder builder) {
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
    public Builder() {
    }

    public Builder siteUrl(String siteUrl) {
      Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
      this.params.put("siteUrl", siteUrl);

      return this;
    }

    public LeaderboardCreateParams build() {
      Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
      return new LeaderboardCreateParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

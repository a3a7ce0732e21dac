/*
 * Collects the query parameters for listing leaderboards: a required siteUrl plus optional tag
 * filters. The builder writes into the map from its base class, and build checks that siteUrl is
 * there. The resulting object keeps a reference to that same map rather than a separate copy.
 */
package io.mambo.sdk.service.leaderboard.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class LeaderboardGetListParams implements ServiceParams {
  private Multimap<String, String> params = new Multimap<>();

  private LeaderboardGetListParams(Builder builder) {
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

    public Builder tags(List<String> tags) {
      // putAll stores the whole list under the single key "tags", so several tags travel as
      // repeated values of one parameter.
      this.params.putAll("tags", tags);

      return this;
    }

    public Builder tagsJoin(String tagsJoin) {
      // Unlike siteUrl, the optional values are stored without a null check.
      this.params.put("tagsJoin", tagsJoin);

      return this;
    }

    public Builder tagUuid(String tagUuid) {
      this.params.put("tagUuid", tagUuid);

      return this;
    }

    public LeaderboardGetListParams build() {
      Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
      return new LeaderboardGetListParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

/*
 * Collects filters for listing a site's regular coupons: a required siteUrl plus optional tags,
 * tagsJoin and tagUuid. Each Builder method writes into the inherited multimap and returns the
 * builder. build() demands siteUrl and hands over the builder's own map, which asMap() later
 * returns.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CouponGetRegularListParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponGetRegularListParams(Builder builder) {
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
     * @param siteUrl required
     */
    public Builder siteUrl(String siteUrl) {
      Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
      params.put("siteUrl", siteUrl);
      return this;
    }

    public Builder tags(List<String> tags) {
      // The entire list goes under the single key tags through putAll.
      params.putAll("tags", tags);
      return this;
    }

    public Builder tagsJoin(String tagsJoin) {
      params.put("tagsJoin", tagsJoin);
      return this;
    }

    public Builder tagUuid(String tagUuid) {
      // Stored as given, with no null check, unlike siteUrl.
      params.put("tagUuid", tagUuid);
      return this;
    }

    public CouponGetRegularListParams build() {
      Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
      return new CouponGetRegularListParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

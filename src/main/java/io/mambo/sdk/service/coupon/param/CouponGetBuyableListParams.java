/*
 * Collects filters for listing a site's buyable coupons: a required siteUrl plus optional tags,
 * tagsJoin and tagUuid. Each Builder method writes into the inherited multimap and returns the
 * builder for chaining. build() insists on siteUrl and hands the builder's own map to the private
 * constructor, and asMap() returns that map.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CouponGetBuyableListParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponGetBuyableListParams(Builder builder) {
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
      // The whole list is filed under the single key tags through putAll.
      params.putAll("tags", tags);
      return this;
    }

    public Builder tagsJoin(String tagsJoin) {
      // Unlike siteUrl, tagsJoin and tagUuid are stored without a null check.
      params.put("tagsJoin", tagsJoin);
      return this;
    }

    public Builder tagUuid(String tagUuid) {
      params.put("tagUuid", tagUuid);
      return this;
    }

    public CouponGetBuyableListParams build() {
      Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
      return new CouponGetBuyableListParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

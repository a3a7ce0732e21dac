/*
 * Collects filters for listing a site's coupons: a required siteUrl and optional tags, tagsJoin
 * and tagUuid. Builder methods write into the inherited multimap and return the builder so calls
 * can chain. build() requires siteUrl and passes the builder's own map to the private constructor,
 * and asMap() exposes it.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CouponGetListParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponGetListParams(Builder builder) {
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
      // putAll places every tag of the list under the one key tags.
      params.putAll("tags", tags);
      return this;
    }

    public Builder tagsJoin(String tagsJoin) {
      params.put("tagsJoin", tagsJoin);
      return this;
    }

    public Builder tagUuid(String tagUuid) {
      params.put("tagUuid", tagUuid);
      return this;
    }

    public CouponGetListParams build() {
      // Fails if siteUrl(...) was never called, even when tag filters were set.
      Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
      return new CouponGetListParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

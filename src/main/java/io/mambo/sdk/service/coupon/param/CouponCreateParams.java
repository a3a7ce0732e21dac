/*
 * Carries the request parameters for creating a coupon, with siteUrl as the one required value.
 * The Builder's siteUrl(...) checks for null and stores the value in the inherited map. build()
 * requires the siteUrl key and passes that map to the private constructor, where asMap() exposes
 * it.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CouponCreateParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponCreateParams(Builder builder) {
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

    public CouponCreateParams build() {
      // Stops a build that never called siteUrl(...), and reports it with the same message as the
      // null check.
      Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
      return new CouponCreateParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

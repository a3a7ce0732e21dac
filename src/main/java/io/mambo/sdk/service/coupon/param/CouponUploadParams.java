/*
 * Carries the couponId for a coupon upload call, built through the nested Builder. couponId(...)
 * rejects null and stores the id in the inherited map. build() confirms the key is present and
 * hands the builder's own map to the private constructor, which asMap() returns.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CouponUploadParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponUploadParams(Builder builder) {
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

    private static final String COUPON_ID_MUST_NOT_BE_NULL = "couponId must not be null";

    /**
     * @param couponId required
     */
    public Builder couponId(String couponId) {
      Preconditions.checkNotNull(couponId, COUPON_ID_MUST_NOT_BE_NULL);
      params.put("couponId", couponId);
      return this;
    }

    public CouponUploadParams build() {
      // Fails a build on which couponId(...) was never called, with the same message as the null
      // check.
      Preconditions.checkContainsKey(params, "couponId", COUPON_ID_MUST_NOT_BE_NULL);
      return new CouponUploadParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

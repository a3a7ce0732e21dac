/*
 * Carries the couponId for updating a coupon, built through the nested Builder. couponId(...)
 * checks for null and puts the id in the builder's inherited map. build() requires that key and
 * passes the same map to the private constructor, and asMap() returns it.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CouponUpdateParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponUpdateParams(Builder builder) {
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

    public CouponUpdateParams build() {
      // Catches a builder on which couponId(...) was never called, which the setter's null check
      // cannot detect.
      Preconditions.checkContainsKey(params, "couponId", COUPON_ID_MUST_NOT_BE_NULL);
      return new CouponUpdateParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

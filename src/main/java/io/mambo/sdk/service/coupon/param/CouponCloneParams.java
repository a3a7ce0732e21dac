/*
 * Carries the request parameters for cloning a coupon and is built only through the nested
 * Builder. couponId(...) checks for null and puts the id into the builder's inherited map. build()
 * then requires that key and hands the same map to the private constructor, and asMap() returns
 * it.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CouponCloneParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponCloneParams(Builder builder) {
    // Keeps the builder's own map, not a copy, and replaces the empty map set by the field
    // initializer.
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

    public CouponCloneParams build() {
      // Catches a builder on which couponId(...) was never called, a case the null check alone
      // cannot see.
      Preconditions.checkContainsKey(params, "couponId", COUPON_ID_MUST_NOT_BE_NULL);
      return new CouponCloneParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

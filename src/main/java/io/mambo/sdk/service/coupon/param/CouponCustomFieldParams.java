/*
 * Wraps a required couponId in a parameter map through a nested Builder. couponId(...) rejects
 * null through Preconditions and stores the id in the inherited map. build() checks that the key
 * is present and passes the builder's map, not a copy, to the private constructor so asMap() can
 * return it.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CouponCustomFieldParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponCustomFieldParams(Builder builder) {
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
     * Both the null check and the build-time key check use this message, so the two failures read
     * the same.
     */
    private static final String COUPON_ID_MUST_NOT_BE_NULL = "couponId must not be null";

    /**
     * @param couponId required
     */
    public Builder couponId(String couponId) {
      Preconditions.checkNotNull(couponId, COUPON_ID_MUST_NOT_BE_NULL);
      params.put("couponId", couponId);
      return this;
    }

    public CouponCustomFieldParams build() {
      Preconditions.checkContainsKey(params, "couponId", COUPON_ID_MUST_NOT_BE_NULL);
      return new CouponCustomFieldParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

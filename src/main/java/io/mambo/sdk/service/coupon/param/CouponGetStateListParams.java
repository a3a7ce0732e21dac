/*
 * Collects the query for listing coupon states of a site. It holds a required siteUrl, paging, tag
 * and date filters, lists of user, uuid, coupon and activity ids, and three boolean only-filters.
 * Every Builder method writes into the inherited multimap and returns the builder. build()
 * requires siteUrl and gives the builder's own map to the private constructor, and asMap() returns
 * it. siteUrl is the only value checked for null or presence.
 */
package io.mambo.sdk.service.coupon.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CouponGetStateListParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private CouponGetStateListParams(Builder builder) {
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

    public Builder page(int page) {
      // Ints are stored as their decimal text, so page(2) puts "2". No range check is made, so
      // zero or negative values pass through.
      params.put("page", String.valueOf(page));
      return this;
    }

    public Builder count(int count) {
      params.put("count", String.valueOf(count));
      return this;
    }

    public Builder tags(List<String> tags) {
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

    public Builder startDate(String startDate) {
      // Dates are passed on as the given strings, and no format is checked here.
      params.put("startDate", startDate);
      return this;
    }

    public Builder endDate(String endDate) {
      params.put("endDate", endDate);
      return this;
    }

    public Builder awardedToUserIds(List<String> awardedToUserIds) {
      // Each id list goes in whole under its one key through putAll.
      params.putAll("awardedToUserIds", awardedToUserIds);
      return this;
    }

    public Builder awardedToUuids(List<String> awardedToUuids) {
      params.putAll("awardedToUuids", awardedToUuids);
      return this;
    }

    public Builder couponIds(List<String> couponIds) {
      params.putAll("couponIds", couponIds);
      return this;
    }

    public Builder activityIds(List<String> activityIds) {
      params.putAll("activityIds", activityIds);
      return this;
    }

    public Builder withRedeemableOnly(boolean withRedeemableOnly) {
      // Booleans become the text true or false, so withRedeemableOnly(false) still puts an
      // explicit false rather than leaving the key out.
      params.put("withRedeemableOnly", String.valueOf(withRedeemableOnly));
      return this;
    }

    public Builder withRedeemedOnly(boolean withRedeemedOnly) {
      params.put("withRedeemedOnly", String.valueOf(withRedeemedOnly));
      return this;
    }

    public Builder withExpiredOnly(boolean withExpiredOnly) {
      params.put("withExpiredOnly", String.valueOf(withExpiredOnly));
      return this;
    }

    public CouponGetStateListParams build() {
      // A build without siteUrl(...) fails here even when other filters were set.
      Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
      return new CouponGetStateListParams(this);
    }

    private Multimap<String, String> params() {
      return params;
    }
  }
}

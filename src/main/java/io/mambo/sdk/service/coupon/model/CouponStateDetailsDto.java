/*
 * Plain per-coupon state record holding an activity id, a code string, award and expiry times,
 * redemption times and a points price. It has no initialized-field tracking, so its setters only
 * assign.
 */
package io.mambo.sdk.service.coupon.model;

import io.mambo.sdk.service.common.model.PointStoreDto;

import java.util.List;

import lombok.Data;

@Data
public class CouponStateDetailsDto {

    private String activityId;
    private String couponCode;
    /**
     * Times are kept as raw strings; no parsing or format check is done here.
     */
    private String awardedOn;
    private String expiryOn;
    private List<String> redeemedOn;
    private PointStoreDto pointsToBuy;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getAwardedOn() {
        return awardedOn;
    }

    public void setAwardedOn(String awardedOn) {
        this.awardedOn = awardedOn;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public void setExpiryOn(String expiryOn) {
        this.expiryOn = expiryOn;
    }

    public List<String> getRedeemedOn() {
        return redeemedOn;
    }

    public void setRedeemedOn(List<String> redeemedOn) {
        this.redeemedOn = redeemedOn;
    }

    public PointStoreDto getPointsToBuy() {
        return pointsToBuy;
    }

    public void setPointsToBuy(PointStoreDto pointsToBuy) {
        this.pointsToBuy = pointsToBuy;
    }
}

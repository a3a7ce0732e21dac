/*
 * Models an awarded coupon for Jackson binding: ids linking the coupon, its state and its parent,
 * a rejected flag, and the CouponDto itself. Unlike the tagged awarded types it has no tags and no
 * award time, so getAwardedOn always throws.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.coupon.model.CouponDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With no options, equality and hashing use every field, including the nested coupon.
 */
@EqualsAndHashCode
@ToString
public class AwardedCouponDto implements AwardedDto {

    private String parentId;
    private String couponStateId;
    private String couponId;
    private boolean rejected;
    private CouponDto coupon;

    @Override
    public String getAwardedType() {
        return "coupon";
    }

    @Override
    @JsonIgnore
    public Boolean matchesId(String otherId) {
        // Throws NullPointerException when couponId is null; matching uses couponId, not
        // couponStateId or parentId.
        return couponId.equals(otherId);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCouponStateId() {
        return couponStateId;
    }

    public void setCouponStateId(String couponStateId) {
        this.couponStateId = couponStateId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean getRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public CouponDto getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponDto coupon) {
        this.coupon = coupon;
    }

    /**
     * @throws UnsupportedOperationException as this method is not
     * supported for AwardedCouponDto
     */
    @Override
    @JsonIgnore
    public String getAwardedOn() {
        // Because of @JsonIgnore, Jackson does not call this getter while serialising, so writing
        // a coupon to JSON avoids the exception; direct calls through AwardedDto still throw.
        throw new UnsupportedOperationException("This method is not supported for AwardedCouponDto");
    }
}

/*
 * Groups coupons into two lists with different element types: unlocked holds CouponStateDto
 * entries while buyable holds plain CouponDto coupons. @Data adds equals, hashCode and toString.
 */
package io.mambo.sdk.service.coupon.model;

import java.util.List;

import lombok.Data;

@Data
public class CouponStatesDto {

    private List<CouponStateDto> unlocked;
    private List<CouponDto> buyable;

    public List<CouponStateDto> getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(List<CouponStateDto> unlocked) {
        this.unlocked = unlocked;
    }

    public List<CouponDto> getBuyable() {
        return buyable;
    }

    public void setBuyable(List<CouponDto> buyable) {
        this.buyable = buyable;
    }
}

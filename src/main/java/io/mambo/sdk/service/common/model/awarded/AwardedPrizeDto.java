/*
 * Describes the prizes tied to an award: a list of point store entries, tags to add and to remove,
 * and coupon data. Point handling follows the HasPoints contract, and addPoint creates the list on
 * first use. The coupon id, hide flag, coupon object and the derived hasCoupon check are marked
 * deprecated on their getters only.
 */
package io.mambo.sdk.service.common.model.awarded;

import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.PrizeTagsDto;
import io.mambo.sdk.service.common.model.interfaces.HasPoints;
import io.mambo.sdk.service.coupon.model.CouponDto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AwardedPrizeDto implements HasPoints {

    private List<PointStoreDto> points;

    private PrizeTagsDto addTags;

    private PrizeTagsDto removeTags;

    private String couponId;

    private Boolean hideCoupon;

    private CouponDto coupon;

    @Deprecated()
    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    @Deprecated()
    public Boolean getHideCoupon() {
        return hideCoupon;
    }

    public void setHideCoupon(Boolean hideCoupon) {
        this.hideCoupon = hideCoupon;
    }

    @Deprecated()
    public boolean getHasCoupon() {
        return couponId != null;
    }

    @Deprecated()
    public CouponDto getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponDto coupon) {
        this.coupon = coupon;
    }

    @Override
    public List<PointStoreDto> getPoints() {
        return points;
    }

    @Override
    public void setPoints(List<PointStoreDto> points) {this.points = points;}

    /**
     * Creates the list lazily, so a DTO whose points were never set can still take entries.
     * Calling setPoints(null) returns it to that state, and the next addPoint starts a fresh list.
     */
    @Override
    public void addPoint(PointStoreDto point) {
        if (this.points == null) {
            this.points = new ArrayList<>();
        }
        this.points.add(point);
    }

    public PrizeTagsDto getAddTags() {
        return addTags;
    }

    public void setAddTags(PrizeTagsDto addTags) {
        this.addTags = addTags;
    }

    public PrizeTagsDto getRemoveTags() {
        return removeTags;
    }

    public void setRemoveTags(PrizeTagsDto removeTags) {
        this.removeTags = removeTags;
    }
}

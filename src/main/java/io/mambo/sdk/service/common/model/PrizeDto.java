/*
 * Prize made of an optional coupon, a list of point entries and tags to add or remove, tracking
 * which fields its setters assigned.
 */
package io.mambo.sdk.service.common.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.common.model.interfaces.HasPoints;
import io.mambo.sdk.service.coupon.model.CouponDto;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class PrizeDto implements HasPoints, HasInitializedData {
    /**
     * Protected so subclasses can record their own fields; being transient it is left out of
     * Lombok's equals and hashCode.
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    private String couponId;
    private Boolean hideCoupon;
    private CouponDto coupon;
    private List<PointStoreDto> points;
    private PrizeTagsDto addTags;
    private PrizeTagsDto removeTags;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        initializedFields.add("couponId");
        this.couponId = couponId;
    }

    public Boolean getHideCoupon() {
        return hideCoupon;
    }

    public void setHideCoupon(Boolean hideCoupon) {
        initializedFields.add("hideCoupon");
        this.hideCoupon = hideCoupon;
    }

    /**
     * Derived from couponId alone, whether or not coupon is set, and never tracked.
     */
    public Boolean getHasCoupon() {
        return couponId != null;
    }

    public CouponDto getCoupon() {
        return coupon;
    }

    /**
     * Records no field name, so coupon is absent from getInitializedFields.
     */
    public void setCoupon(CouponDto coupon) {
        this.coupon = coupon;
    }

    @Override
    public List<PointStoreDto> getPoints() {
        return points;
    }

    @Override
    public void setPoints(List<PointStoreDto> points) {
        // The list is stored as given, so later addPoint calls append to the caller's list.
        initializedFields.add("points");
        this.points = points;
    }

    @Override
    public void addPoint(PointStoreDto point) {
        // Records points before creating the list lazily; for example, two addPoint calls on a
        // fresh prize give points [a, b] and initializedFields [points, points].
        initializedFields.add("points");
        if (this.points == null) {
            points = new ArrayList<PointStoreDto>();
        }
        points.add(point);
    }

    public PrizeTagsDto getAddTags() {
        return addTags;
    }

    public void setAddTags(PrizeTagsDto addTags) {
        initializedFields.add("addTags");
        this.addTags = addTags;
    }

    public PrizeTagsDto getRemoveTags() {
        return removeTags;
    }

    public void setRemoveTags(PrizeTagsDto removeTags) {
        initializedFields.add("removeTags");
        this.removeTags = removeTags;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

/*
 * Purchase conditions for a coupon, made up of a points price and a redemption mode, with the same
 * initializedFields tracking as the coupon models. Each setter appends its field name before
 * assigning, and getInitializedFields returns the list object itself rather than a copy.
 */
package io.mambo.sdk.service.coupon.model;

import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BuyCriteriaDto implements HasInitializedData {

    private transient List<String> initializedFields = new ArrayList<>();

    private PointStoreDto pointsToBuy;

    private String buyRedemptionMode;

    public PointStoreDto getPointsToBuy() {
        return pointsToBuy;
    }

    public void setPointsToBuy(PointStoreDto pointsToBuy) {
        this.initializedFields.add("pointsToBuy");
        this.pointsToBuy = pointsToBuy;
    }

    public String getBuyRedemptionMode() {
        return buyRedemptionMode;
    }

    /**
     * Recorded under "buyRedemptionMode" even though the parameter is named mode.
     */
    public void setBuyRedemptionMode(String mode) {
        this.initializedFields.add("buyRedemptionMode");
        this.buyRedemptionMode = mode;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

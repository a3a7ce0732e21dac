package io.mambo.sdk.service.coupon.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import java.util.List;

import lombok.Data;

/**
 * One user's state of one coupon: the coupon and the details of each time it was awarded.
 */
@Data
public class CouponStateDto implements AggregateDto, HasId {

    private String id;
    private String couponId;
    private CouponDto coupon;
    private List<CouponStateDetailsDto> details;
}

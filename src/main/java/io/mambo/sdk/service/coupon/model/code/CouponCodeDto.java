package io.mambo.sdk.service.coupon.model.code;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The type property picks the subtype; each implementor's getType must return the name registered
 * here, which AbstractCoupon compares with "single" and "multiple".
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        @Type(value = SingleCouponCodeDto.class, name = "single"),
        @Type(value = MultipleCouponCodeDto.class, name = "multiple")
})
public interface CouponCodeDto {

    String getType();

}

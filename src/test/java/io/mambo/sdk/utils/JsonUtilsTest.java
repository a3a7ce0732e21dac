/*
 * Checks the JSON that JsonUtils.serialize writes for two request beans, and checks that a coupon
 * award survives a round trip through serialize and deserialize.
 */
package io.mambo.sdk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.awarded.AwardedCouponDto;
import io.mambo.sdk.service.common.model.awarded.AwardedDto;
import io.mambo.sdk.service.coupon.data.CouponRequestData;
import io.mambo.sdk.service.coupon.model.code.MultipleCouponCodeDto;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class JsonUtilsTest {

    @Test
    void beanWithNoRecordedFieldsSendsThemAllButItsBookkeeping() {
        CustomFieldValueDto field = new CustomFieldValueDto();
        field.setName("colour");
        field.setValue("red");

        // A request built from one field value is written as a customFields array holding just
        // that field's name and value, with no other property.
        assertEquals("{\"customFields\":[{\"name\":\"colour\",\"value\":\"red\"}]}",
            JsonUtils.serialize(new CustomFieldValueRequestData(field)));
    }

    @Test
    void assignedCodesOfAMultipleCouponCodeAreSent() {
        MultipleCouponCodeDto code = new MultipleCouponCodeDto();
        code.setCodes(Arrays.asList("A1", "A2"));
        code.setAssignedCodes(Arrays.asList("A1"));
        CouponRequestData coupon = new CouponRequestData();
        coupon.setCouponCode(code);

        // The keys come out in alphabetical order, and type "multiple" is written although the
        // test never sets it.
        assertEquals("{\"couponCode\":{\"assignedCodes\":[\"A1\"],\"codes\":[\"A1\",\"A2\"],\"type\":\"multiple\"}}",
            JsonUtils.serialize(coupon));
    }

    @Test
    void aCouponAwardIsWrittenAndReadBack() {
        AwardedCouponDto award = new AwardedCouponDto();
        award.setCouponId("c1");

        // Reads the JSON back as the AwardedDto type; this passes only if the result equals the
        // original coupon award.
        assertEquals(award, JsonUtils.deserialize(JsonUtils.serialize(award), AwardedDto.class));
    }
}

/*
 * Roots the awarded-item hierarchy: Jackson reads the awardedType property of incoming JSON and
 * builds whichever of the five registered classes has that name.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * EXISTING_PROPERTY means Jackson writes no extra type id; the awardedType value on output comes
 * only from each class's getAwardedType.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "awardedType")
@JsonSubTypes({
        @JsonSubTypes.Type(value = AwardedBehaviourDto.class, name = "behaviour"),
        @JsonSubTypes.Type(value = AwardedRewardDto.class, name = "reward"),
        @JsonSubTypes.Type(value = AwardedActivityDto.class, name = "activity"),
        @JsonSubTypes.Type(value = AwardedCouponDto.class, name = "coupon"),
        @JsonSubTypes.Type(value = AwardedKpiDto.class, name = "kpi")
})
public interface AwardedDto {

    public String getAwardedType();

    public Boolean matchesId(String id);

    @Deprecated
    public String getAwardedOn();
}

/*
 * Common type for polymorphic summaries, which Jackson resolves into one of six concrete classes
 * by the value of their "type" property.
 */
package io.mambo.sdk.service.common.model.summary;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * EXISTING_PROPERTY means the type name is an ordinary field, supplied by getType() on write and
 * read back on parse. For example, "kpi" maps to KPISummaryDto.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes(value = {@JsonSubTypes.Type(value = ActivitySummaryDto.class, name = "activity"),
    @JsonSubTypes.Type(value = PointSummaryDto.class, name = "point"),
    @JsonSubTypes.Type(value = BehaviourSummaryDto.class, name = "behaviour"),
    @JsonSubTypes.Type(value = RewardSummaryDto.class, name = "reward"),
    @JsonSubTypes.Type(value = KPISummaryDto.class, name = "kpi"),
    @JsonSubTypes.Type(value = CouponSummaryDto.class, name = "coupon")})
public interface SummaryDto {
    String getType();
}

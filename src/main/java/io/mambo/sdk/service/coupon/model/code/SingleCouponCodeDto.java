/*
 * Describes a coupon with one code and the fixed type single. setCode stores the code and appends
 * code to initializedFields, which begins holding type.
 */
package io.mambo.sdk.service.coupon.model.code;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class SingleCouponCodeDto implements HasInitializedData, CouponCodeDto {

  private transient List<String> initializedFields = ListUtils.newArrayList("type");

  private String code;

  @Override
  public String getType() {
    return "single";
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    initializedFields.add("code");
    this.code = code;
  }

  @Override
  public List<String> getInitializedFields() {
    // Returns the live list, so changes made by the caller show up here.
    return initializedFields;
  }
}

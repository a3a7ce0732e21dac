/*
 * Describes a coupon code set that holds several codes and the codes already assigned, and reports
 * the fixed type multiple. Each setter stores its list and appends its key to initializedFields.
 * That list starts out holding type, so the type discriminator always counts as set.
 */
package io.mambo.sdk.service.coupon.model.code;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class MultipleCouponCodeDto implements HasInitializedData, CouponCodeDto {

  /**
   * Transient, so Java serialization and Lombok's equals and hashCode skip it; each setter call
   * appends another entry.
   */
  private transient List<String> initializedFields = ListUtils.newArrayList("type");

  private List<String> codes;

  private List<String> assignedCodes;

  @Override
  public String getType() {
    return "multiple";
  }

  public List<String> getCodes() {
    return codes;
  }

  public void setCodes(List<String> codes) {
    initializedFields.add("codes");
    this.codes = codes;
  }

  public List<String> getAssignedCodes() {
    return assignedCodes;
  }

  public void setAssignedCodes(List<String> assignedCodes) {
    initializedFields.add("assignedCodes");
    this.assignedCodes = assignedCodes;
  }

  @Override
  public List<String> getInitializedFields() {
    return initializedFields;
  }
}

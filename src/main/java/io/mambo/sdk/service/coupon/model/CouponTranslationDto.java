/*
 * Holds a coupon's translated name, custom prize text and help message on top of the shared
 * translation base. Every setter stores its value and appends that field's JSON key to the
 * inherited initializedFields list, so the list marks which fields were set.
 */
package io.mambo.sdk.service.coupon.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.mambo.sdk.service.common.model.translation.AbstractTranslationDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CouponTranslationDto extends AbstractTranslationDto {

  private String name;
  private String custom;
  private String helpMessage;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    initializedFields.add("name");
    this.name = name;
  }

  public String getCustomPrize() {
    return custom;
  }

  /**
   * The JSON key custom binds to this setter, and the name recorded in initializedFields is
   * custom, not customPrize.
   */
  @JsonProperty("custom")
  public void setCustomPrize(String custom) {
    initializedFields.add("custom");
    this.custom = custom;
  }

  public String getHelpMessage() {
    return helpMessage;
  }

  public void setHelpMessage(String helpMessage) {
    initializedFields.add("helpMessage");
    this.helpMessage = helpMessage;
  }
}

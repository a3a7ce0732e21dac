/*
 * Attributes for a rendered text-box question: a style string and a confirmation flag, plus a
 * fixed type string.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import lombok.Data;

@Data
public class RenderedQuestionTextBoxAttributesDto implements RenderedQuestionAttributesDto {

  private static final String TYPE = "textBox";

  private String style;
  /**
   * A boxed Boolean, so it is null when unset, which is distinct from false.
   */
  private Boolean requireUiConfirmation;

  @Override
  public String getType() {
    return TYPE;
  }

  public String getStyle() {
    return style;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public Boolean getRequireUiConfirmation() {
    return requireUiConfirmation;
  }

  public void setRequireUiConfirmation(Boolean requireUiConfirmation) {
    this.requireUiConfirmation = requireUiConfirmation;
  }
}

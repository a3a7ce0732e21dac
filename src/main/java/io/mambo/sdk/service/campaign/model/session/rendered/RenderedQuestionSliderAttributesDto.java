/*
 * Attributes for a rendered slider question, holding only a list of options and a fixed type
 * string.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionSliderAttributesDto implements RenderedQuestionAttributesDto{

  private static final String TYPE = "slider";

  private List<RenderedOptionDto> options;

  @Override
  public String getType() {
    return TYPE;
  }

  /**
   * Returns the stored list reference as is, or null if none was set.
   */
  public List<RenderedOptionDto> getOptions() {
    return options;
  }

  public void setOptions(List<RenderedOptionDto> options) {
    this.options = options;
  }
}

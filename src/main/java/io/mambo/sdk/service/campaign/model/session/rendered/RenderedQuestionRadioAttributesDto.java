/*
 * Attributes for a rendered radio question: a column count and a list of options, plus a fixed
 * type string.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class RenderedQuestionRadioAttributesDto implements RenderedQuestionAttributesDto {

  private static final String TYPE = "radio";

  private Integer nColumns;
  private List<RenderedOptionDto> options;

  @Override
  public String getType() {
    return TYPE;
  }

  /**
   * Jackson would derive the key ncolumns from this getter's name, so the explicit property keeps
   * the nColumns key in JSON.
   */
  @JsonProperty("nColumns")
  public Integer getNColumns() {
    return nColumns;
  }

  @JsonProperty("nColumns")
  public void setNColumns(Integer nColumns) {
    this.nColumns = nColumns;
  }

  public List<RenderedOptionDto> getOptions() {
    return options;
  }

  public void setOptions(List<RenderedOptionDto> options) {
    this.options = options;
  }
}

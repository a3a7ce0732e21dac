/*
 * Attributes for a rendered phone question, with no fields of their own and only a fixed type
 * string.
 */
package io.mambo.sdk.service.campaign.model.session.rendered;

import lombok.Data;

@Data
public class RenderedQuestionPhoneAttributesDto implements RenderedQuestionAttributesDto {

  private static final String TYPE = "phone";

  @Override
  public String getType() {
    return TYPE;
  }

}

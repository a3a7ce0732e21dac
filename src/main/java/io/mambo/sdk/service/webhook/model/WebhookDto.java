/*
 * Adds an id and a delivery summary to the inherited webhook url and events.
 */
package io.mambo.sdk.service.webhook.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class WebhookDto extends AbstractWebhookDto implements AggregateDto, HasId {

  /**
   * Lombok's setters for these fields do not add to initializedFields, unlike setUrl and
   * setEvents.
   */
  private String id;
  private DeliverySummaryDto deliverySummary;
}

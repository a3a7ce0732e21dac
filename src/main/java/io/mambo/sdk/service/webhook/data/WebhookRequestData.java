/*
 * Marks the inherited webhook url and events as request data, adding no fields of its own.
 */
package io.mambo.sdk.service.webhook.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.webhook.model.AbstractWebhookDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class WebhookRequestData extends AbstractWebhookDto implements RequestData {
}

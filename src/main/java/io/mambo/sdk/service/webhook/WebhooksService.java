package io.mambo.sdk.service.webhook;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.webhook.data.WebhookRequestData;
import io.mambo.sdk.service.webhook.model.WebhookDto;
import io.mambo.sdk.service.webhook.param.WebhookDeleteParams;
import io.mambo.sdk.service.webhook.param.WebhookGetListParams;
import io.mambo.sdk.service.webhook.param.WebhookGetParams;
import io.mambo.sdk.service.webhook.param.WebhookUpdateParams;

/**
 * <p>The API allows you to subscribe to different events your Mambo workspaces and react to events
 * in external systems in real-time.
 * </p>
 *
 * @see io.mambo.sdk.service.webhook.data.WebhookRequestData
 * @see io.mambo.sdk.service.webhook.model.WebhookDto
 */

@SuppressWarnings("all")
public class WebhooksService extends AbstractService {

  /**
   * Collection path shared by create, bulk delete and list; none of these calls send path params.
   */
  private static final String WEBHOOKS_URI = "/v1/webhooks";

  /**
   * The placeholder name matches the "webhookId" key the param builders store, so renaming one
   * means renaming the other.
   */
  private static final String WEBHOOKS_ID_URI = "/v1/webhooks/{webhookId}";

  /**
   * Every request goes through this adapter; the service keeps no other state.
   */
  public WebhooksService(ApiRequestAdapter apiClient) {
    super(apiClient);
  }

  /**
   * Create a webhook
   *
   * <p>Creates a webhook.
   * </p>
   *
   * <p>The post body parameters (data) can be formatted as JSON. View the folowing object
   * {@link io.mambo.sdk.service.webhook.data.WebhookRequestData}.
   * </p>
   *
   * <p>Example:
   * {@code
  
   * {
   *  ...
   * }
   * }
   * </p>
   *
   * @return ({@link io.mambo.sdk.service.webhook.model.WebhookDto WebhookDto})
   */
  public WebhookDto create(WebhookRequestData data) {
    // Each overload without options gets a fresh default RequestOptions.create().
    return this.create(data, RequestOptions.create());
  }

  public WebhookDto create(WebhookRequestData data, RequestOptions requestOptions) {
    return apiClient()
        .request(ApiRequest.builder()
            .apiPath(WEBHOOKS_URI)
            .responseClass(WebhookDto.class)
            .method(HttpMethod.POST)
            .requestData(data)
            .options(requestOptions)
            .build()
        );
  }

  /**
   * Update a webhook
   *
   * <p>This route updates an already existing webhook.
   * </p>
   *
   * <p>Request Body reference:
   * <br>This call requires a JSON object in the request body.
   * <br>See {@link io.mambo.sdk.service.webhook.model.AbstractWebhookDto}
   * for our data model.
   * </p>
   *
   * @param webhookId the webhook id {@link String}
   *
   *
   * @return ({@link io.mambo.sdk.service.webhook.model.WebhookDto WebhookDto})
   */
  public WebhookDto update(String webhookId, WebhookRequestData data) {
    // A null webhookId fails in the params builder, before any request is built.
    return this.update(WebhookUpdateParams
            .builder()
            .webhookId(webhookId)
            .build(),
        data);
  }

  public WebhookDto update(WebhookUpdateParams params, WebhookRequestData data) {
    return this.update(params, data, RequestOptions.create());
  }

  public WebhookDto update(WebhookUpdateParams params, WebhookRequestData data,
                           RequestOptions requestOptions) {
    // PUT on the id path: data is the body and params supply the id. The same pattern is used by
    // get and single delete.
    return apiClient()
        .request(ApiRequest.builder()
            .apiPath(WEBHOOKS_ID_URI)
            .responseClass(WebhookDto.class)
            .method(HttpMethod.PUT)
            .requestData(data)
            .options(requestOptions)
            .params(params).build()
        );
  }

  /**
   * Delete a webhook
   *
   * <p>This call deletes a webhook with the provided webhook id.
   * </p>
   *
   * @param webhookId the webhook id {@link String}
   *
   *
   * @return ({@link io.mambo.sdk.service.common.model.response.Status Status})
   */
  public Status delete(String webhookId) {
    return this.delete(WebhookDeleteParams
        .builder()
        .webhookId(webhookId)
        .build());
  }

  public Status delete(WebhookDeleteParams params) {
    return this.delete(params, RequestOptions.create());
  }

  /**
   * A single delete sends no body; the id comes only from params.
   */
  public Status delete(WebhookDeleteParams params, RequestOptions requestOptions) {
    return apiClient()
        .request(ApiRequest.builder()
            .apiPath(WEBHOOKS_ID_URI)
            .responseClass(Status.class)
            .method(HttpMethod.DELETE)
            .options(requestOptions)
            .params(params).build()
        );
  }

  /**
   * Get a webhook
   *
   * <p>This call returns a webhook with the provided webhook id.
   * </p>
   *
   * @param webhookId the webhook id {@link String}
   *
   *
   * @return ({@link io.mambo.sdk.service.webhook.model.WebhookDto WebhookDto})
   */
  public WebhookDto get(String webhookId) {
    return this.get(WebhookGetParams
        .builder()
        .webhookId(webhookId)
        .build());
  }

  public WebhookDto get(WebhookGetParams params) {
    return this.get(params, RequestOptions.create());
  }

  public WebhookDto get(WebhookGetParams params, RequestOptions requestOptions) {
    return apiClient()
        .request(ApiRequest.builder()
            .apiPath(WEBHOOKS_ID_URI)
            .responseClass(WebhookDto.class)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params).build()
        );
  }

  /**
   * Delete multiple webhooks
   *
   * <p>This route can be used to delete webhooks.
   * </p>
   *
   * <p>Request Body reference:
   * <br>This call requires a JSON object in the request body.
   * <br>See {@link io.mambo.sdk.service.common.model.interfaces.AbstractDeleteData}
   * for more data model information.
   * </p>
   *
   * <p>Example:
   * {@code
  
   * {
   *  "data": [
   *    {
   *      "id": "e3bab588-07ef-4818-b00a-6c80da0c1c9b"
   *    }
   *  ]
   * }
   * }
   * </p>
   *
   * @return ({@link io.mambo.sdk.service.common.model.response.Status Status})
   */
  public Status deleteWebhooks(DeleteRequestData data) {
    return this.deleteWebhooks(data, RequestOptions.create());
  }

  /**
   * Same DELETE method as the single delete, but on the collection path with the ids in the body.
   * Only the path and the body tell the two apart.
   */
  public Status deleteWebhooks(DeleteRequestData data, RequestOptions requestOptions) {
    return apiClient()
        .request(ApiRequest.builder()
            .apiPath(WEBHOOKS_URI)
            .responseClass(Status.class)
            .method(HttpMethod.DELETE)
            .requestData(data)
            .options(requestOptions)
            .build()
        );
  }

  /**
   * Get multiple webhooks
   *
   * <p>This call returns a list of webhooks in the tenant. If no webhooks were found for the
   * tenant, then this call will return an empty array.
   * </p>
   *
   * @return ({@link CursorResponseEntity ListWebhooksCursorRespDto})
   */
  public CursorResponseEntity<WebhookDto> getWebhooks() {
    // Lists with list params that have nothing set.
    return this.getWebhooks(WebhookGetListParams.builder().build());
  }

  public CursorResponseEntity<WebhookDto> getWebhooks(WebhookGetListParams params) {
    return this.getWebhooks(params, RequestOptions.create());
  }

  public CursorResponseEntity<WebhookDto> getWebhooks(WebhookGetListParams params,
                                                      RequestOptions requestOptions) {
    // responseClass is the element type here, not the returned type. With CURSOR_RESPONSE_ENTITY,
    // JsonUtils.deserialize reads the JSON as CursorResponseEntity<WebhookDto>.
    return apiClient()
        .request(ApiRequest.builder()
            .apiPath(WEBHOOKS_URI)
            .responseClass(WebhookDto.class)
            .responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params).build()
        );
  }

  /**
   * Returns a new, empty instance on every call.
   */
  public WebhookRequestData newWebhookRequestData() {
    return new WebhookRequestData();
  }
}

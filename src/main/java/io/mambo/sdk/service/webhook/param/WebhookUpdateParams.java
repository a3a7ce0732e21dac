/*
 * Carries the webhookId path value for a webhook update call. Each webhookId call rejects null,
 * and build rejects a builder with no webhookId entry, so every built instance has one. The
 * instance reuses the builder's multimap rather than a copy, and asMap returns that same map.
 */
package io.mambo.sdk.service.webhook.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class WebhookUpdateParams implements ServiceParams {

  /**
   * The constructor overwrites this empty map with the builder's map.
   */
  private Multimap<String, String> params = new Multimap<>();

  private static final String WEBHOOK_ID_MUST_NOT_BE_NULL = "webhookId must not be null";

  private WebhookUpdateParams(Builder builder) {
    this.params = builder.params();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Multimap<String, String> asMap() {
    return this.params;
  }

  public static class Builder extends AbstractServiceParamsBuilder<Builder> {
    public Builder webhookId(String webhookId) {
      // A null id fails here and is never stored.
      Preconditions.checkNotNull(webhookId, WEBHOOK_ID_MUST_NOT_BE_NULL);
      params.put("webhookId", webhookId);
      return this;
    }

    public WebhookUpdateParams build() {
      // Stops the build when webhookId was never set.
      Preconditions.checkContainsKey(params, "webhookId", WEBHOOK_ID_MUST_NOT_BE_NULL);
      return new WebhookUpdateParams(this);
    }

    /**
     * Hands the map inherited from AbstractServiceParamsBuilder to the private constructor.
     */
    private Multimap<String, String> params() {
      return this.params;
    }
  }
}

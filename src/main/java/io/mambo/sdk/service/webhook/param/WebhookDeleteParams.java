/*
 * Carries the webhookId path value for a webhook delete call. The id is checked for null each time
 * webhookId is called and checked again in build, so every built instance holds a webhookId entry.
 * The instance takes over the builder's multimap, and asMap hands out that same map.
 */
package io.mambo.sdk.service.webhook.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class WebhookDeleteParams implements ServiceParams {

  /**
   * This empty map is replaced in the constructor by the builder's map.
   */
  private Multimap<String, String> params = new Multimap<>();

  private static final String WEBHOOK_ID_MUST_NOT_BE_NULL = "webhookId must not be null";

  private WebhookDeleteParams(Builder builder) {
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
      // A null id fails here, before it reaches the map.
      Preconditions.checkNotNull(webhookId, WEBHOOK_ID_MUST_NOT_BE_NULL);
      params.put("webhookId", webhookId);
      return this;
    }

    public WebhookDeleteParams build() {
      // Builds fail when webhookId was never set on this builder.
      Preconditions.checkContainsKey(params, "webhookId", WEBHOOK_ID_MUST_NOT_BE_NULL);
      return new WebhookDeleteParams(this);
    }

    /**
     * The params field is inherited from AbstractServiceParamsBuilder; this accessor lets the
     * private constructor take it.
     */
    private Multimap<String, String> params() {
      return this.params;
    }
  }
}

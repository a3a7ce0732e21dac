/*
 * Carries the webhookId path value for fetching one webhook. The id is null-checked on each
 * webhookId call and its presence is checked in build, so any built instance holds a webhookId
 * entry. The built object keeps the builder's own multimap, which asMap returns unchanged.
 */
package io.mambo.sdk.service.webhook.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class WebhookGetParams implements ServiceParams {

  /**
   * Replaced by the builder's map in the constructor.
   */
  private Multimap<String, String> params = new Multimap<>();

  private static final String WEBHOOK_ID_MUST_NOT_BE_NULL = "webhookId must not be null";

  private WebhookGetParams(Builder builder) {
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
      // Rejects null here, before it can be stored.
      Preconditions.checkNotNull(webhookId, WEBHOOK_ID_MUST_NOT_BE_NULL);
      params.put("webhookId", webhookId);
      return this;
    }

    public WebhookGetParams build() {
      // Fails when webhookId was never called on this builder.
      Preconditions.checkContainsKey(params, "webhookId", WEBHOOK_ID_MUST_NOT_BE_NULL);
      return new WebhookGetParams(this);
    }

    /**
     * Exposes the map inherited from AbstractServiceParamsBuilder to the private constructor.
     */
    private Multimap<String, String> params() {
      return this.params;
    }
  }
}

package io.mambo.sdk.service.webhook.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;

/**
 * Cursor paging for the webhook list. Every key is optional, so build() performs no checks.
 */
public class WebhookGetListParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<>();

  private WebhookGetListParams(Builder builder) {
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
    public Builder pageSize(int pageSize) {
      params.put("pageSize", String.valueOf(pageSize));
      return this;
    }

    /**
     * The cursor of the page to follow: the list then holds only the items after it.
     */
    public Builder pageAfter(String pageAfter) {
      params.put("pageAfter", pageAfter);
      return this;
    }

    /**
     * The cursor of the page to precede: the list then holds only the items before it.
     */
    public Builder pageBefore(String pageBefore) {
      params.put("pageBefore", pageBefore);
      return this;
    }

    public WebhookGetListParams build() {
      return new WebhookGetListParams(this);
    }

    private Multimap<String, String> params() {
      return this.params;
    }
  }
}

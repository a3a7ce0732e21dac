/*
 * Carries the site URL for creating a custom field, stored under the key siteUrl to match the
 * {siteUrl} placeholder in the site path CustomFieldsService posts to. The setter rejects null at
 * once, and build() rejects a builder whose siteUrl was never set, both with the same message.
 */
package io.mambo.sdk.service.customfield.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CustomFieldCreateParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private CustomFieldCreateParams(Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    public Multimap<String, String> asMap() {
        return this.params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        public Builder() {
            super();
        }

        /**
         * Required
         *
         * @param siteUrl - siteUrl of site to create custom field for
         * @return {@link Builder}
         */
        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            this.params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * The key check covers the case the setter cannot: a builder that was used without ever
         * calling siteUrl.
         */
        public CustomFieldCreateParams build() {
            Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
            return new CustomFieldCreateParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

/*
 * Builds the parameter map for a language create call, which holds one required siteUrl entry. The
 * flow is builder(), then siteUrl, then build. The built object keeps the same map instance the
 * builder filled and returns it from asMap.
 */
package io.mambo.sdk.service.language.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class LanguageCreateParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private LanguageCreateParams(final Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {
        public Builder siteUrl(final String siteUrl) {
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            params.put("siteUrl", siteUrl);
            return this;
        }

        public LanguageCreateParams build() {
            // This checks for the key rather than a value, so a builder whose siteUrl was never
            // set is caught at build time. The error uses the same message as the null check.
            Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");

            return new LanguageCreateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

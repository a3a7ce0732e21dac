/*
 * Holds the parameters for listing a site's activities in a Multimap. The builder puts "siteUrl"
 * after a null check, and build() confirms the key exists before constructing. The built object
 * then holds the builder's map itself rather than a copy.
 */
package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters for listing a site's activities. siteUrl is required.
 */
public class ActivityGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private ActivityGetListParams(Builder builder) {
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

        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        public ActivityGetListParams build() {
            // This catches a builder that was never given a siteUrl at all. A null argument is
            // already checked inside siteUrl(), with the same message.
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new ActivityGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

/*
 * Collects the parameters for rejecting a site's activities in bulk into a Multimap that asMap
 * returns. siteUrl() checks for null and stores the value, build() checks the key, and the
 * constructor takes over the builder's map through params().
 */
package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters for rejecting a site's activities in bulk. siteUrl is required.
 */
public class ActivityRejectBulkParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private ActivityRejectBulkParams(Builder builder) {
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

        public ActivityRejectBulkParams build() {
            // Guards against a build with no prior siteUrl() call. A null value passed to that
            // setter fails there, with this same message.
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new ActivityRejectBulkParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

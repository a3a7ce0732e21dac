/*
 * Gathers two parameters for listing one user's activities into a Multimap, which asMap returns.
 * Each setter checks its argument with the matching message and then puts it under its own key.
 * build() checks that both keys are present and then hands the builder's map to the private
 * constructor.
 */
package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters for listing one user's activities in a site. siteUrl and uuid are required.
 */
public class ActivityGetListByUserParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private ActivityGetListByUserParams(Builder builder) {
        // Replaces the empty Multimap from the field initializer with the builder's own map
        // reference, so two builds from one builder share one map.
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

        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";

        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        public Builder uuid(String uuid) {
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            params.put("uuid", uuid);
            return this;
        }

        public ActivityGetListByUserParams build() {
            // siteUrl is checked before uuid, so a builder missing both keys reports the siteUrl
            // message.
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            return new ActivityGetListByUserParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

/*
 * Prepares the parameters for reading one user of a site, identified by uuid together with
 * siteUrl. The optional stats and personalization flags are stored as "true" or "false" text, and
 * requested property names go under "props". The Builder fills its inherited Multimap; build()
 * checks that both the uuid and siteUrl keys exist, then the new object keeps that same map and
 * asMap returns it directly.
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Encapsulates all params required for user/get
 */
public class UserGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserGetParams(Builder builder) {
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

        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";
        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder uuid(final String uuid) {
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            params.put("uuid", uuid);
            return this;
        }

        public Builder siteUrl(final String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * withStats(false) still writes the key with the value "false", which is not the same as
         * never calling this method, where the key is absent.
         */
        public Builder withStats(final boolean withStats) {
            params.put("withStats", String.valueOf(withStats));
            return this;
        }

        public Builder withPersonalization(final boolean withPersonalization) {
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        public Builder properties(final List<String> properties) {
            params.putAll("props", properties);
            return this;
        }

        /**
         * The checks run in order, uuid first, and use the same messages as the setters.
         */
        public UserGetParams build() {
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetParams(this);
        }

        private io.mambo.sdk.utils.Multimap<String,String> params() {
            return params;
        }

    }
}

/*
 * Collects the query parameters for a user-create call into a string Multimap through a fluent
 * Builder, then exposes them via asMap. Values are turned into strings as they are added: booleans
 * become "true" or "false", and each property name is added under the shared "props" key. build()
 * checks that siteUrl was set and hands the builder's own map to the new object, so the two share
 * it.
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Encapsulates all params required for user/create
 */
public class UserCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserCreateParams(Builder builder) {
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

        public Builder siteUrl(final String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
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

        public UserCreateParams build() {
            // siteUrl is the only required key; this check reuses the message from the setter for
            // a builder where siteUrl(...) was never called.
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserCreateParams(this);
        }

        private io.mambo.sdk.utils.Multimap<String,String> params() {
            return params;
        }
    }
}

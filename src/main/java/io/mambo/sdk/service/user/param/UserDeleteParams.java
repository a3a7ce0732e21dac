/*
 * Gathers the two identifiers a user-delete call needs, uuid and siteUrl, in a Multimap filled
 * through a fluent Builder. Each setter null-checks its argument before storing it, and build()
 * checks for both keys again, so a builder where either setter was skipped is caught before an
 * object is made.
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Encapsulates all params required for user/delete
 */
public class UserDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserDeleteParams(Builder builder) {
        // Takes the builder's map by reference rather than copying it, so setters called on the
        // same builder after build() also change this object's parameters.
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

        public UserDeleteParams build() {
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserDeleteParams(this);
        }

        private io.mambo.sdk.utils.Multimap<String,String> params() {
            return params;
        }
    }
}

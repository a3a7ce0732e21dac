/*
 * Collects the two values a user/blacklist/add request needs, uuid and siteUrl, into a string
 * multimap through a fluent Builder. Each setter rejects null at once, and build() refuses to
 * produce params unless both keys are present, so they may be set in either order but both must
 * come before build().
 */
package io.mambo.sdk.service.user.param.blacklist;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Wrapper for required parameters of user/blacklist/add request
 */
public class UserBlacklistAddParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserBlacklistAddParams(Builder builder) {
        // Holds the builder's own map rather than a copy, so setters called on the same builder
        // after build() also change this object's params.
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

        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";
        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder() { }

        /**
         * uuid = user UUID
         * @param uuid User UUID - string
         * @return Builder
         */
        public Builder uuid(String uuid) {
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            params.put("uuid", uuid);
            return this;
        }

        /**
         * @param siteUrl Website url
         * @return Builder
         */
        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        public UserBlacklistAddParams build() {
            // These checks catch a setter that was never called; a null value was already stopped
            // inside the setter itself.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserBlacklistAddParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

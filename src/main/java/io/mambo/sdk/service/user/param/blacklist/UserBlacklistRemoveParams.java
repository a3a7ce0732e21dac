/*
 * Gathers the uuid and siteUrl that a user/blacklist/remove request requires into a string
 * multimap using a chained Builder. Null arguments fail in the setters, and build() fails if
 * either key is absent, so a built instance always carries both keys.
 */
package io.mambo.sdk.service.user.param.blacklist;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Wrapper for required parameters of user/blacklist/remove request
 */
public class UserBlacklistRemoveParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserBlacklistRemoveParams(Builder builder) {
        // Shares the builder's map by reference, so reusing the builder after build() alters the
        // params this instance returns from asMap().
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
            // Fails fast here, so a null uuid never reaches the map and build() only has to check
            // that the key exists.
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

        public UserBlacklistRemoveParams build() {
            // The uuid check runs before the siteUrl check, so when both are missing the error
            // reports uuid.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserBlacklistRemoveParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

/*
 * Collects query values for a user custom-field request through a fluent Builder and exposes them
 * as one Multimap. Each setter writes one key into the map the builder inherits from
 * AbstractServiceParamsBuilder. build() checks that uuid and siteUrl are present, then passes that
 * same map to the private constructor, and asMap() returns it.
 */
package io.mambo.sdk.service.user.param.customfield;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class UserCustomFieldParams implements ServiceParams {
    /**
     * The only constructor replaces this initial map with the builder's, so this empty one is
     * never read.
     */
    private Multimap<String, String> params = new Multimap<>();

    private UserCustomFieldParams(Builder builder) {
        // The map is taken by reference, not copied, so the built object and its builder share one
        // map.
        params = builder.params();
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

        public Builder uuid(String uuid) {
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            params.put("uuid", uuid);
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        public Builder withPersonalization(boolean withPersonalization) {
            // The flag is stored as text, for example true becomes "true".
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        public UserCustomFieldParams build() {
            // Setters refuse null but cannot force a call, so these checks make uuid and siteUrl
            // mandatory, with the same message for a null argument and a missing key.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserCustomFieldParams(this);
        }

        /**
         * Java lets the enclosing class call this private method of its nested class, which is how
         * the constructor reaches the inherited map.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

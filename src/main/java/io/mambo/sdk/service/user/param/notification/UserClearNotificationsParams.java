/*
 * Holds the two values needed to clear a user's notifications, uuid and siteUrl, in a Multimap.
 * The Builder null-checks each value as it is set, and build() checks that both keys exist before
 * the private constructor takes the builder's map.
 */
package io.mambo.sdk.service.user.param.notification;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class UserClearNotificationsParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private UserClearNotificationsParams(Builder builder) {
        // The builder's map is reused rather than copied, and asMap() returns it directly.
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

        public UserClearNotificationsParams build() {
            // Without these checks, a builder on which uuid(...) or siteUrl(...) was never called
            // would build an object missing that key.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserClearNotificationsParams(this);
        }

        /**
         * Private, yet callable from the enclosing constructor under Java's nested-class access
         * rules.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

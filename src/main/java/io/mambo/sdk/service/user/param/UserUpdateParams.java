/*
 * Collects the query parameters of a user update call in a Multimap through a fluent Builder. Each
 * setter appends to the builder's map, and build() refuses to finish unless both uuid and siteUrl
 * were set. The finished object then hands that map to the request through asMap().
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Wrapper for required parameters of user/update request
 */
public class UserUpdateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserUpdateParams(Builder builder) {
        // Takes over the builder's own map rather than a copy, so further calls on the same
        // builder after build() also change this object's parameters.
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

        /**
         * Each message is shared by the null check in the setter and the presence check in
         * build(), so both failures read the same.
         */
        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";
        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder uuid(String uuid) {
            // A null uuid fails here with NullPointerException. A uuid that was never set at all
            // fails later in build() with IllegalArgumentException.
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            // put appends, so calling uuid twice leaves two values under "uuid" rather than
            // replacing the first.
            params.put("uuid", uuid);
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        public Builder withPersonalization(boolean withPersonalization) {
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        /**
         * Stored under the key "props", as on the other user params.
         */
        public Builder properties(List<String> properties) {
            // A null list adds nothing. Each element becomes its own "props" value, so ["a", "b"]
            // gives props=[a, b].
            params.putAll("props", properties);
            return this;
        }

        public UserUpdateParams build() {
            // Only the presence of the key is checked. Because the setters reject null, a present
            // key always holds at least one non-null value.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

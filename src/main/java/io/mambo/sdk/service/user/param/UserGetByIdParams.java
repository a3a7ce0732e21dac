/*
 * Builds the parameters for fetching one user by userId, with optional stats and property
 * selection. The Builder writes each value into its inherited Multimap as a string, so
 * withStats(true) stores "true", and build() requires only the userId key before wrapping that
 * map.
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Encapsulates all params required for user/get-by-id
 */
public class UserGetByIdParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserGetByIdParams(Builder builder) {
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

        private static final String USER_ID_MUST_NOT_BE_NULL = "userId must not be null";

        public Builder userId(final String userId) {
            Preconditions.checkNotNull(userId, USER_ID_MUST_NOT_BE_NULL);
            params.put("userId", userId);
            return this;
        }

        public Builder withStats(final boolean withStats) {
            params.put("withStats", String.valueOf(withStats));
            return this;
        }

        /**
         * Every name in the list goes under the single "props" key, so a list such as [a, b] gives
         * two values for one key; the list is passed to putAll without a null check.
         */
        public Builder properties(final List<String> properties) {
            params.putAll("props", properties);
            return this;
        }

        public UserGetByIdParams build() {
            Preconditions.checkContainsKey(params, "userId", USER_ID_MUST_NOT_BE_NULL);
            return new UserGetByIdParams(this);
        }

        private io.mambo.sdk.utils.Multimap<String,String> params() {
            return params;
        }
    }
}

/*
 * Prepares query values for reading one leaderboard from a user's point of view. uuid, siteUrl and
 * leaderboardId are each checked for null in their setters and again for presence in build().
 * page, count, tag, period, contextual and the property list are optional. Every value becomes a
 * string in the Multimap inherited from AbstractServiceParamsBuilder, and the built object keeps
 * and returns that same map.
 */
package io.mambo.sdk.service.user.param.leaderboard;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class UserGetLeaderboardParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private UserGetLeaderboardParams(Builder builder) {
        // No copy is made, so the built object shares the map the builder filled.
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
        /**
         * Each message constant serves both the setter's null check and build()'s presence check,
         * so either failure reports the same text.
         */
        private static final String LEADERBOARD_ID_MUST_NOT_BE_NULL = "leaderboardId must not be null";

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

        public Builder leaderboardId(String leaderboardId) {
            Preconditions.checkNotNull(leaderboardId, LEADERBOARD_ID_MUST_NOT_BE_NULL);
            params.put("leaderboardId", leaderboardId);
            return this;
        }

        public Builder page(int page) {
            // page and count are stored as decimal strings, for example count(10) stores "10",
            // with no bounds check.
            params.put("page", String.valueOf(page));
            return this;
        }

        public Builder count(int count) {
            params.put("count", String.valueOf(count));
            return this;
        }

        public Builder tag(String tag) {
            // tag and period are stored as given, without a null check.
            params.put("tag", tag);
            return this;
        }

        public Builder period(String period) {
            params.put("period", period);
            return this;
        }

        public Builder contextual(boolean contextual) {
            // The flag becomes "true" or "false".
            params.put("contextual", String.valueOf(contextual));
            return this;
        }

        public Builder properties(List<String> properties) {
            // The key written is "props", not "properties", so anything reading the map must look
            // for "props".
            params.putAll("props", properties);
            return this;
        }

        public UserGetLeaderboardParams build() {
            // All three ids are required; because the setters can only reject null, a builder that
            // never called leaderboardId(...) fails here.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "leaderboardId", LEADERBOARD_ID_MUST_NOT_BE_NULL);
            return new UserGetLeaderboardParams(this);
        }

        /**
         * Exposes the inherited map to the enclosing constructor, which Java allows for a private
         * member of a nested class.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

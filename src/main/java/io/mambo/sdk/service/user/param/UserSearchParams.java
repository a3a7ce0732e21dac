/*
 * Builds the parameters for a free-text user search within one site, combining the list filters
 * (paging, tags, ordering, rewards, behaviours and the last-seen window) with a query and the
 * fields to search. Every value goes into the Builder's inherited Multimap as a string, and list
 * arguments spread into several values under one key. Two keys are required, siteUrl and the
 * search text; each is null-checked by its setter and checked again in build() before the map is
 * handed to the new object.
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.Order;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Encapsulates all params required for user/search
 */
public class UserSearchParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserSearchParams(Builder builder) {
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
        private static final String SEARCH_QUERY_MUST_NOT_BE_NULL = "searchQuery must not be null";

        public Builder siteUrl(final String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        public Builder page(final int page) {
            params.put("page", String.valueOf(page));
            return this;
        }

        /**
         * count(25) stores "25"; no bound is enforced here.
         */
        public Builder count(final int count) {
            params.put("count", String.valueOf(count));
            return this;
        }

        /**
         * tags and tagsJoin are independent keys, and nothing here requires tagsJoin when tags are
         * given.
         */
        public Builder tags(final List<String> tags) {
            params.putAll("tags", tags);
            return this;
        }

        public Builder tagsJoin(final String tagsJoin) {
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        public Builder orderBy(final UserOrderBy orderBy) {
            params.put("orderBy", orderBy.value());
            return this;
        }

        /**
         * Takes the text from Order.value(), so a null order fails on that call instead of being
         * stored.
         */
        public Builder order(final Order order) {
            params.put("order", order.value());
            return this;
        }

        public Builder withStats(final boolean withStats) {
            params.put("withStats", String.valueOf(withStats));
            return this;
        }

        public Builder properties(final List<String> properties) {
            params.putAll("props", properties);
            return this;
        }

        public Builder rewardIds(final List<String> rewardIds) {
            params.putAll("rewardIds", rewardIds);
            return this;
        }

        public Builder behaviourIds(final List<String> behaviourIds) {
            params.putAll("behaviourIds", behaviourIds);
            return this;
        }

        public Builder lastSeenOnStart(final String lastSeenOnStart) {
            params.put("lastSeenOnStart", lastSeenOnStart);
            return this;
        }

        public Builder lastSeenOnEnd(final String lastSeenOnEnd) {
            params.put("lastSeenOnEnd", lastSeenOnEnd);
            return this;
        }

        /**
         * The text is stored under the key "query", not "searchQuery"; build() looks for "query",
         * so renaming one key without the other breaks the check.
         */
        public Builder searchQuery(final String searchQuery) {
            Preconditions.checkNotNull(searchQuery, SEARCH_QUERY_MUST_NOT_BE_NULL);
            params.put("query", searchQuery);
            return this;
        }

        /**
         * Each field name becomes one more value under "searchFields"; the list itself is not
         * null-checked here.
         */
        public Builder searchFields(final List<String> searchFields) {
            params.putAll("searchFields", searchFields);
            return this;
        }

        public UserSearchParams build() {
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "query", SEARCH_QUERY_MUST_NOT_BE_NULL);
            return new UserSearchParams(this);
        }

        private io.mambo.sdk.utils.Multimap<String,String> params() {
            return params;
        }
    }
}

/*
 * Assembles the paging, filtering and ordering parameters for listing a site's users. Every
 * Builder method writes string values into the inherited Multimap and returns the builder for
 * chaining; list arguments fan out into several values under one key, while enum arguments are
 * reduced to their value() text. siteUrl is the only requirement, checked both when it is set and
 * again in build(), so every other filter may be left out.
 */
package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.Order;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Encapsulates all params required for user/get-list
 */
public class UserGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserGetListParams(Builder builder) {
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

        /**
         * Stored as decimal text, so page(2) becomes "2"; no range is checked here, so zero or
         * negative pages reach the map unchanged.
         */
        public Builder page(final int page) {
            params.put("page", String.valueOf(page));
            return this;
        }

        public Builder count(final int count) {
            params.put("count", String.valueOf(count));
            return this;
        }

        public Builder tags(final List<String> tags) {
            params.putAll("tags", tags);
            return this;
        }

        /**
         * Stored as given, with no null check, unlike siteUrl.
         */
        public Builder tagsJoin(final String tagsJoin) {
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        /**
         * Calls value() on the argument, so a null orderBy fails at once with a
         * NullPointerException instead of being stored.
         */
        public Builder orderBy(final UserOrderBy orderBy) {
            params.put("orderBy", orderBy.value());
            return this;
        }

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

        /**
         * The start and end of the last-seen window are separate free-form strings; no format, and
         * no ordering between the two, is checked here.
         */
        public Builder lastSeenOnStart(final String lastSeenOnStart) {
            params.put("lastSeenOnStart", lastSeenOnStart);
            return this;
        }

        public Builder lastSeenOnEnd(final String lastSeenOnEnd) {
            params.put("lastSeenOnEnd", lastSeenOnEnd);
            return this;
        }

        public UserGetListParams build() {
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetListParams(this);
        }

        private io.mambo.sdk.utils.Multimap<String,String> params() {
            return params;
        }

    }
}

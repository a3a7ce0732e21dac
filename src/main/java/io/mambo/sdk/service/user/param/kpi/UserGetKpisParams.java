/*
 * Builds the query values for fetching a user's KPIs and exposes them as a Multimap. The Builder
 * fills the map it inherits from AbstractServiceParamsBuilder: uuid and siteUrl are null-checked
 * and required, while paging, tag, personalization, period and year values are optional. Numbers
 * and flags are turned into decimal or "true"/"false" strings. build() checks the two required
 * keys before handing the map to the private constructor.
 */
package io.mambo.sdk.service.user.param.kpi;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class UserGetKpisParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private UserGetKpisParams(Builder builder) {
        // The object keeps the builder's own map, not a copy, so setter calls made on the builder
        // after build() also show up in asMap().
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

        public Builder page(int page) {
            // The int is written as a decimal string, for example page(2) stores "2" and page(-1)
            // stores "-1"; no range is checked.
            params.put("page", String.valueOf(page));
            return this;
        }

        public Builder count(int count) {
            params.put("count", String.valueOf(count));
            return this;
        }

        public Builder tags(List<String> tags) {
            // The whole list goes to the multimap under the single key "tags" rather than as one
            // joined string.
            params.putAll("tags", tags);
            return this;
        }

        public Builder tagsJoin(String tagsJoin) {
            // Unlike uuid and siteUrl, this value and the other optional strings below are stored
            // without a null check.
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        public Builder withPersonalization(boolean withPersonalization) {
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        public Builder period(String period) {
            params.put("period", period);
            return this;
        }

        public Builder year(String year) {
            params.put("year", year);
            return this;
        }

        public UserGetKpisParams build() {
            // uuid and siteUrl can only be enforced here, because a builder on which uuid(...) was
            // never called has no null argument to reject.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetKpisParams(this);
        }

        /**
         * This private accessor gives the enclosing class's constructor the inherited map.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

/*
 * Builds query values for a user's point transactions for one point type. uuid, siteUrl and
 * pointId are mandatory and are checked twice: for null when set and for presence in build(). The
 * optional filters, cursors and expand list are written as strings into the Multimap inherited
 * from AbstractServiceParamsBuilder. The resulting object keeps and returns the builder's own map.
 */
package io.mambo.sdk.service.user.param.point;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class UserGetPointTransactionsParams implements ServiceParams {
    /**
     * The only constructor replaces this map with the builder's, so this initial one is discarded.
     */
    private Multimap<String, String> params = new Multimap<>();

    private UserGetPointTransactionsParams(Builder builder) {
        // The builder's map is shared rather than copied.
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
        private static final String POINT_ID_MUST_NOT_BE_NULL = "pointId must not be null";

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

        public Builder pointId(String pointId) {
            Preconditions.checkNotNull(pointId, POINT_ID_MUST_NOT_BE_NULL);
            params.put("pointId", pointId);
            return this;
        }

        public Builder transactionType(String transactionType) {
            // Optional and stored without a null check, like the other optional string setters
            // here.
            params.put("transactionType", transactionType);
            return this;
        }

        public Builder greaterThan(int greaterThan) {
            // greaterThan and lowerThan are separate bounds stored as decimal strings, for example
            // greaterThan(100) stores "100". Nothing here checks that they form a non-empty range,
            // so greaterThan(10) with lowerThan(5) is accepted.
            params.put("greaterThan", String.valueOf(greaterThan));
            return this;
        }

        public Builder lowerThan(int lowerThan) {
            params.put("lowerThan", String.valueOf(lowerThan));
            return this;
        }

        public Builder pageSize(int pageSize) {
            // Stored as decimal text with no bounds check.
            params.put("pageSize", String.valueOf(pageSize));
            return this;
        }

        public Builder pageAfter(String pageAfter) {
            // pageAfter and pageBefore are written as separate keys, and the builder does not stop
            // both from being set.
            params.put("pageAfter", pageAfter);
            return this;
        }

        public Builder pageBefore(String pageBefore) {
            params.put("pageBefore", pageBefore);
            return this;
        }

        public Builder expand(List<String> expand) {
            // The whole list goes to putAll under the one key "expand".
            params.putAll("expand", expand);
            return this;
        }

        public UserGetPointTransactionsParams build() {
            // All three ids are required; these checks fail for a builder that never called the
            // matching setter, a case the setters' null checks cannot catch.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "pointId", POINT_ID_MUST_NOT_BE_NULL);
            return new UserGetPointTransactionsParams(this);
        }

        /**
         * Private, but the enclosing constructor can call it under Java's nested-class access
         * rules.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

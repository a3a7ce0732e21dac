/*
 * Collects query values for a user's expiring point transactions in one Multimap. uuid, siteUrl
 * and pointId are required: each is null-checked by its setter and checked for presence in
 * build(). order, pageSize, the pageAfter/pageBefore cursors and the expand list are optional. The
 * private constructor keeps the builder's map itself, and asMap() returns that same map.
 */
package io.mambo.sdk.service.user.param.point;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class UserGetExpirationPointTransactionsParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private UserGetExpirationPointTransactionsParams(Builder builder) {
        // No copy is taken, so the built object and the builder share state.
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
            // pointId follows the same rule as uuid and siteUrl: it is null-checked here and
            // required again in build().
            Preconditions.checkNotNull(pointId, POINT_ID_MUST_NOT_BE_NULL);
            params.put("pointId", pointId);
            return this;
        }

        public Builder order(String order) {
            // Optional; stored as given, without a null check.
            params.put("order", order);
            return this;
        }

        public Builder pageSize(int pageSize) {
            // Stored as a decimal string, for example pageSize(50) stores "50"; no limit is
            // enforced.
            params.put("pageSize", String.valueOf(pageSize));
            return this;
        }

        public Builder pageAfter(String pageAfter) {
            // pageAfter and pageBefore are independent keys, and nothing here stops both from
            // being set together.
            params.put("pageAfter", pageAfter);
            return this;
        }

        public Builder pageBefore(String pageBefore) {
            params.put("pageBefore", pageBefore);
            return this;
        }

        public Builder expand(List<String> expand) {
            // All entries of the list go into the multimap under the single key "expand".
            params.putAll("expand", expand);
            return this;
        }

        public UserGetExpirationPointTransactionsParams build() {
            // A builder on which pointId(...) was never called fails here, because the setters
            // only guard against null.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "pointId", POINT_ID_MUST_NOT_BE_NULL);
            return new UserGetExpirationPointTransactionsParams(this);
        }

        /**
         * Gives the enclosing class's constructor the inherited map, which Java permits for a
         * private nested-class member.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

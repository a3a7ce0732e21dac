/*
 * Collects query values for listing a user's point wallets. uuid and siteUrl are required: each is
 * null-checked by its setter and checked for presence by build(). Paging size, cursors and expand
 * are optional. Every value is written as a string into the Multimap the builder inherits, and the
 * built object keeps that map and returns it from asMap().
 */
package io.mambo.sdk.service.user.param.point;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class UserGetPointWalletsParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private UserGetPointWalletsParams(Builder builder) {
        // The map is taken by reference, so builder calls made after build() change this object's
        // values too.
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

        public Builder pageSize(int pageSize) {
            // The int becomes a decimal string, for example pageSize(25) stores "25"; no range is
            // checked.
            params.put("pageSize", String.valueOf(pageSize));
            return this;
        }

        public Builder pageAfter(String pageAfter) {
            // The cursor strings are stored as given, without a null check.
            params.put("pageAfter", pageAfter);
            return this;
        }

        public Builder pageBefore(String pageBefore) {
            params.put("pageBefore", pageBefore);
            return this;
        }

        public Builder expand(List<String> expand) {
            // All entries of the list are stored under the single key "expand".
            params.putAll("expand", expand);
            return this;
        }

        public UserGetPointWalletsParams build() {
            // Setters refuse null but cannot force a call, so the required keys are enforced here.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetPointWalletsParams(this);
        }

        /**
         * Gives the enclosing constructor access to the inherited map.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

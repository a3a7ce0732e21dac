package io.mambo.sdk.service.user.param.coupon;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Wrapper for required parameters of user/coupon/getAll request
 */
public class UserGetAllCouponsParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserGetAllCouponsParams(Builder builder) {
        // Holds the builder's map, not a copy, so builder calls after build() still reach this
        // object.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        // Returns the internal map directly.
        return this.params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";
        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder() { }

        /**
         * uuid = user UUID
         * @param uuid User UUID - string
         * @return Builder
         */
        public Builder uuid(String uuid) {
            // Null is rejected here, so the check in build() only fires when uuid was never set.
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            params.put("uuid", uuid);
            return this;
        }

        /**
         * @param siteUrl Website url
         * @return Builder
         */
        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * Tags names
         * @param tags List of tags names
         * @return Builder
         */
        public Builder tags(List<String> tags) {
            // The list is added under the single key "tags".
            params.putAll("tags", tags);
            return this;
        }

        /**
         * Operator between tags names
         * @param tagsJoin Operator between tags names
         * @return Builder
         */
        public Builder tagsJoin(String tagsJoin) {
            // Not null-checked, unlike uuid and siteUrl.
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        /**
         * Get personalized models
         * @param withPersonalization Boolean value
         * @return Builder
         */
        public Builder withPersonalization(boolean withPersonalization) {
            // Sent as "true" or "false". Once set, false is still sent.
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        public UserGetAllCouponsParams build() {
            // uuid is checked before siteUrl. Both checks reuse the not-null messages for a key
            // that is missing.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetAllCouponsParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

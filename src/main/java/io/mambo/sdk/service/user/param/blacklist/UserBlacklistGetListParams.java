package io.mambo.sdk.service.user.param.blacklist;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Wrapper for required parameters of user/blacklist/getList request
 */
public class UserBlacklistGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserBlacklistGetListParams(Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return this.params;
    }

    /**
     * Unlike the add and remove builders, there is no uuid here. Only siteUrl is required, and
     * every other key is an optional filter.
     */
    public static class Builder extends AbstractServiceParamsBuilder<Builder> {
        
        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder() { }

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
         * @param page Page number (pagination)
         * @return Builder
         */
        public Builder page(int page) {
            // Sent as a decimal string, so page(2) sends "2". There is no range check.
            params.put("page", String.valueOf(page));
            return this;
        }

        /**
         * @param count Items per page (pagination)
         * @return Builder
         */
        public Builder count(int count) {
            // Converted like page, so count(50) sends "50".
            params.put("count", String.valueOf(count));
            return this;
        }

        /**
         * List of tags names
         * @param tags List of tags names
         * @return Builder
         */
        public Builder tags(List<String> tags) {
            params.putAll("tags", tags);
            return this;
        }

        /**
         * Operator between tags (if more than one inserted)
         * @param tagsJoin Operator between tags (if more than one inserted)
         * @return Builder
         */
        public Builder tagsJoin(String tagsJoin) {
            // Stored without a null check.
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        /**
         * List of custom properties to eventually filter the users
         * @param properties List of properties (optional)
         * @return Builder
         */
        public Builder properties(List<String> properties) {
            // Stored under the key "props", the same key the upload request uses.
            params.putAll("props", properties);
            return this;
        }

        public UserBlacklistGetListParams build() {
            // siteUrl is the only required key. Its not-null message is reused when the key was
            // never set.
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            // The result shares this builder's map. Later setter calls on the builder still change
            // it.
            return new UserBlacklistGetListParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

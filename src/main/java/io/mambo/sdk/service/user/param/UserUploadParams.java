package io.mambo.sdk.service.user.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Wrapper for required parameters of user/upload request
 */
public class UserUploadParams implements ServiceParams {

    /**
     * Replaced in the constructor by the builder's map, so this initial empty map is never what
     * the object ends up holding.
     */
    private Multimap<String, String> params = new Multimap<>();

    /**
     * Keeps the builder's own map, not a copy. Setters called on the same builder after build()
     * still change this object's parameters.
     */
    private UserUploadParams(Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        // Returns the live map, so any change made through it affects this object.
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
         * Enable personalization model
         * @param withPersonalization Boolean value
         * @return Builder
         */
        public Builder withPersonalization(boolean withPersonalization) {
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        /**
         * Optional list of custom properties that you wish to upload
         * @param properties List of properties names
         * @return Builder
         */
        public Builder properties(List<String> properties) {
            // Stored under the key "props", not "properties".
            params.putAll("props", properties);
            return this;
        }

        public UserUploadParams build() {
            // The setters already reject null, so these checks only catch uuid or siteUrl never
            // being set. The not-null messages are reused for that case.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserUploadParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

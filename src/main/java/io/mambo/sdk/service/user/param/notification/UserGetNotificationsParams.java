/*
 * Builds query values for listing a user's notifications. uuid and siteUrl are mandatory: they are
 * null-checked on set and checked for presence in build(). Paging, tag and flag options are
 * optional. Each value is stored as a string in the builder's inherited Multimap, and that map is
 * passed by reference to the built object and returned from asMap().
 */
package io.mambo.sdk.service.user.param.notification;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class UserGetNotificationsParams implements ServiceParams {
    /**
     * The only constructor overwrites this initial map with the builder's map.
     */
    private Multimap<String, String> params = new Multimap<>();

    private UserGetNotificationsParams(Builder builder) {
        // The builder and the result share this map, so later builder calls change what asMap()
        // returns.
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
            // page and count are written as decimal text, for example page(3) stores "3", with no
            // check on sign or size.
            params.put("page", String.valueOf(page));
            return this;
        }

        public Builder count(int count) {
            params.put("count", String.valueOf(count));
            return this;
        }

        public Builder tags(List<String> tags) {
            // The whole list is given to putAll under the one key "tags".
            params.putAll("tags", tags);
            return this;
        }

        public Builder tagsJoin(String tagsJoin) {
            // tagsJoin is stored as given, without the null check that uuid and siteUrl get.
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        public Builder withPersonalization(boolean withPersonalization) {
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        public Builder withActivities(boolean withActivities) {
            // withActivities and withRead, like withPersonalization, store "true" or "false".
            params.put("withActivities", String.valueOf(withActivities));
            return this;
        }

        public Builder withRead(boolean withRead) {
            params.put("withRead", String.valueOf(withRead));
            return this;
        }

        public UserGetNotificationsParams build() {
            // These checks catch a setter that was never called, which the null checks in the
            // setters cannot detect.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetNotificationsParams(this);
        }

        /**
         * Lets the enclosing constructor read the inherited map despite the private modifier.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

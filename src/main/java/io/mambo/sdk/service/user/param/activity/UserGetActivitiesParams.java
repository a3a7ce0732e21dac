package io.mambo.sdk.service.user.param.activity;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * Wrapper for required parameters of user/activity/get request
 */
public class UserGetActivitiesParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private UserGetActivitiesParams(Builder builder) {
        // Shares the builder's map rather than copying it. Reusing the builder after build()
        // alters this instance too.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        // Returns the internal map itself, not a copy.
        return this.params;
    }

    /**
     * The params map is inherited from the base builder. Each setter writes one key and returns
     * this for chaining. All filters are optional; only uuid and siteUrl are required at build().
     */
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
            // Null is rejected here, so build() only has to catch the case where uuid was never
            // set.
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
         * Result page
         * @param page Results page (pagination)
         * @return Builder
         */
        public Builder page(int page) {
            // The int is sent as its decimal string, so page(3) sends "3". There is no range
            // check, so 0 or negative values pass through unchanged.
            params.put("page", String.valueOf(page));
            return this;
        }

        /**
         * Results per page (pagination)
         * @param count Number of returned activities
         * @return Builder
         */
        public Builder count(int count) {
            // Converted the same way as page, so count(25) sends "25". It is not bounded here.
            params.put("count", String.valueOf(count));
            return this;
        }

        /**
         * List of activity tags names
         * @param tags List of tags names
         * @return Builder
         */
        public Builder tags(List<String> tags) {
            // The whole list is added under the one key "tags".
            params.putAll("tags", tags);
            return this;
        }

        /**
         * Operator between tags
         * @param tagsJoin Operator between tags
         * @return Builder
         */
        public Builder tagsJoin(String tagsJoin) {
            // Unlike uuid and siteUrl, this value is not null-checked and is stored as given.
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        /**
         * Get personalized models?
         * @param withPersonalization Boolean value
         * @return Builder
         */
        public Builder withPersonalization(boolean withPersonalization) {
            // Booleans are sent as the strings "true" or "false". Once set, false is still sent
            // rather than left out.
            params.put("withPersonalization", String.valueOf(withPersonalization));
            return this;
        }

        /**
         * Return only activities about behaviour action
         * @param withBehavioursOnly Boolean value
         * @return Builder
         */
        public Builder withBehavioursOnly(boolean withBehavioursOnly) {
            params.put("withBehavioursOnly", String.valueOf(withBehavioursOnly));
            return this;
        }

        /**
         * Return only activities about rewards actions
         * @param withRewardsOnly Boolean value
         * @return Builder
         */
        public Builder withRewardsOnly(boolean withRewardsOnly) {
            params.put("withRewardsOnly", String.valueOf(withRewardsOnly));
            return this;
        }

        /**
         * Return only activities about missions actions
         * @param withMissionsOnly Boolean value
         * @return Builder
         */
        public Builder withMissionsOnly(boolean withMissionsOnly) {
            params.put("withMissionsOnly", String.valueOf(withMissionsOnly));
            return this;
        }

        /**
         * Return only activities about level actions
         * @param withLevelsOnly Boolean value
         * @return Builder
         */
        public Builder withLevelsOnly(boolean withLevelsOnly) {
            params.put("withLevelsOnly", String.valueOf(withLevelsOnly));
            return this;
        }

        /**
         * Return only activities about achievement actions
         * @param withAchievementsOnly Boolean value
         * @return Builder
         */
        public Builder withAchievementsOnly(boolean withAchievementsOnly) {
            params.put("withAchievementsOnly", String.valueOf(withAchievementsOnly));
            return this;
        }

        /**
         * Return only activities about gift actions
         * @param withGiftsOnly Boolean value
         * @return Builder
         */
        public Builder withGiftsOnly(boolean withGiftsOnly) {
            params.put("withGiftsOnly", String.valueOf(withGiftsOnly));
            return this;
        }

        /**
         * Return only activities about KPI actions
         * @param withKPIsOnly Boolean value
         * @return Builder
         */
        public Builder withKPIsOnly(boolean withKPIsOnly) {
            params.put("withKPIsOnly", String.valueOf(withKPIsOnly));
            return this;
        }

        /**
         * Return only activities compensated
         * @param withCompensatedOnly Boolean value
         * @return Builder
         */
        public Builder withCompensatedOnly(boolean withCompensatedOnly) {
            params.put("withCompensatedOnly", String.valueOf(withCompensatedOnly));
            return this;
        }

        /**
         * Return only activities rejected
         * @param withRejectedOnly Boolean value
         * @return Builder
         */
        public Builder withRejectedOnly(boolean withRejectedOnly) {
            params.put("withRejectedOnly", String.valueOf(withRejectedOnly));
            return this;
        }

        /**
         * Return only activities with some kind of error
         * @param withExceptions Boolean value
         * @return Builder
         */
        public Builder withExceptions(boolean withExceptions) {
            params.put("withExceptions", String.valueOf(withExceptions));
            return this;
        }

        /**
         * Return only activities with target(s) user(s)
         * @param withTargetUser Boolean value
         * @return Builder
         */
        public Builder withTargetUser(boolean withTargetUser) {
            params.put("withTargetUser", String.valueOf(withTargetUser));
            return this;
        }

        /**
         * Return only activities populated
         * @param populated Boolean value
         * @return Builder
         */
        public Builder populated(boolean populated) {
            params.put("populated", String.valueOf(populated));
            return this;
        }

        /**
         * Start date period
         * @param startDate Start date
         * @return Builder
         */
        public Builder startDate(String startDate) {
            // Stored as given. Neither its format nor its order relative to endDate is checked
            // here.
            params.put("startDate", startDate);
            return this;
        }

        /**
         * End date period
         * @param endDate End date
         * @return Builder
         */
        public Builder endDate(String endDate) {
            // Not null-checked and not compared with startDate.
            params.put("endDate", endDate);
            return this;
        }

        /**
         * @deprecated List of point IDs
         * @param pointIds List of point IDs
         * @return Builder
         */
        @Deprecated
        public Builder pointIds(List<String> pointIds) {
            // Still writes the "pointIds" key even though the method is deprecated.
            params.putAll("pointIds", pointIds);
            return this;
        }

        /**
         * List of reward IDs
         * @param rewardIds List of reward IDs
         * @return Builder
         */
        public Builder rewardIds(List<String> rewardIds) {
            params.putAll("rewardIds", rewardIds);
            return this;
        }

        /**
         * List of behaviour IDs
         * @param behaviourIds List of behaviour IDs
         * @return Builder
         */
        public Builder behaviourIds(List<String> behaviourIds) {
            params.putAll("behaviourIds", behaviourIds);
            return this;
        }

        /**
         * Filter to get only rows of KPI(s) with certain ID(s)
         * @param kpiIds List of KPI IDs
         * @return Builder
         */
        public Builder kpiIds(List<String> kpiIds) {
            params.putAll("kpiIds", kpiIds);
            return this;
        }

        public UserGetActivitiesParams build() {
            // uuid is checked before siteUrl. Both messages say "must not be null" even though
            // here they report a missing key.
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new UserGetActivitiesParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

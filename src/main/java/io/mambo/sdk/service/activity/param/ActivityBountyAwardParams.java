/*
 * Carries activityId and uuid as string params for awarding an activity's bounty. Each builder
 * setter rejects a null value at once, and build refuses to finish if either key was never added.
 * The built object keeps the same map the builder filled.
 */
package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters for awarding an activity's bounty. Both the activityId and the winner's uuid are
 * required.
 */
public class ActivityBountyAwardParams implements ServiceParams {

    /**
     * This empty map is only a starting value; the constructor replaces it with the builder's map.
     */
    private Multimap<String, String> params = new Multimap<>();

    private ActivityBountyAwardParams(Builder builder) {
        // Takes the builder's map object itself, so adding to the builder after build also changes
        // these params.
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

        private static final String ACTIVITY_ID_MUST_NOT_BE_NULL = "activityId must not be null";
        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";

        public Builder activityId(String activityId) {
            // A null id fails here, before anything is put in the map.
            Preconditions.checkNotNull(activityId, ACTIVITY_ID_MUST_NOT_BE_NULL);
            params.put("activityId", activityId);
            return this;
        }

        public Builder uuid(String uuid) {
            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
            params.put("uuid", uuid);
            return this;
        }

        public ActivityBountyAwardParams build() {
            // Both keys are checked in this order, so building with neither set reports the
            // activityId message first.
            Preconditions.checkContainsKey(params, "activityId", ACTIVITY_ID_MUST_NOT_BE_NULL);
            Preconditions.checkContainsKey(params, "uuid", UUID_MUST_NOT_BE_NULL);
            return new ActivityBountyAwardParams(this);
        }

        /**
         * Private and used only by the constructor, so callers cannot reach the map before build.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

/*
 * Carries the activityId parameter for fetching one activity, in a Multimap returned by asMap.
 * activityId() checks its argument and puts it, and build() checks the key and then passes the
 * builder's map to the private constructor.
 */
package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters for getting one activity. activityId is required.
 */
public class ActivityGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private ActivityGetParams(Builder builder) {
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

        public Builder activityId(String activityId) {
            Preconditions.checkNotNull(activityId, ACTIVITY_ID_MUST_NOT_BE_NULL);
            params.put("activityId", activityId);
            return this;
        }

        public ActivityGetParams build() {
            // Same message as the setter, because only activityId() writes this key. This check
            // covers the case where that setter was never called.
            Preconditions.checkContainsKey(params, "activityId", ACTIVITY_ID_MUST_NOT_BE_NULL);
            return new ActivityGetParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

/*
 * Holds the parameters naming the reward an upload targets. Builder setters fill the multimap
 * inherited from AbstractServiceParamsBuilder, build insists rewardId is present, and the object
 * it returns exposes that multimap through asMap.
 */
package io.mambo.sdk.service.reward.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class RewardUploadParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private RewardUploadParams(Builder builder) {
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

        /**
         * Used for both the setter's null check and build's missing-key check.
         */
        private static final String REWARD_ID_MUST_NOT_BE_NULL = "rewardId must not be null";

        public Builder rewardId(String rewardId) {
            Preconditions.checkNotNull(rewardId,
                    REWARD_ID_MUST_NOT_BE_NULL);

            params.put("rewardId", rewardId);
            return this;
        }

        /**
         * Presence check for the case where rewardId was never set, which the setter's check
         * cannot catch.
         */
        public RewardUploadParams build() {
            Preconditions.checkContainsKey(params, "rewardId",
                    REWARD_ID_MUST_NOT_BE_NULL);
            return new RewardUploadParams(this);
        }

        /**
         * Gives the constructor the builder's multimap itself rather than a copy.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

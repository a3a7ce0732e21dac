/*
 * Holds the parameters for fetching one reward. Builder setters fill the multimap inherited from
 * AbstractServiceParamsBuilder, build checks that rewardId is present, and the resulting object
 * exposes that same multimap through asMap.
 */
package io.mambo.sdk.service.reward.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class RewardGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private RewardGetParams(Builder builder) {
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
         * One message, shared by the setter's null check and build's missing-key check.
         */
        private static final String REWARD_ID_MUST_NOT_BE_NULL = "rewardId must not be null";

        public Builder rewardId(String rewardId) {
            Preconditions.checkNotNull(rewardId,
                    REWARD_ID_MUST_NOT_BE_NULL);

            params.put("rewardId", rewardId);
            return this;
        }

        /**
         * Catches a rewardId that was never set, which the setter's own null check cannot see.
         */
        public RewardGetParams build() {
            Preconditions.checkContainsKey(params, "rewardId",
                    REWARD_ID_MUST_NOT_BE_NULL);
            return new RewardGetParams(this);
        }

        /**
         * Hands the enclosing constructor the builder's own multimap, not a copy.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

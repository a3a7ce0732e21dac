/*
 * Carries the parameters of a reward delete request: a required rewardId kept in a string
 * multimap. The Builder fills the map it inherits, build() checks that the rewardId key is
 * present, and only then passes itself to the private constructor. That constructor is the sole
 * way to get an instance.
 */
package io.mambo.sdk.service.reward.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class RewardDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private RewardDeleteParams(Builder builder) {
        // Replaces the empty map from the field initializer with the builder's own map, so this
        // object and its builder share one map. A rewardId call made after build() changes this
        // object too.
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
        /* Preconditions messages */
        private static final String REWARD_ID_MUST_NOT_BE_NULL = "rewardId must not be null";

        
        /**
        * @param rewardId  reward identifier, string 
        */
        
            public Builder rewardId(String rewardId) {
                Preconditions.checkNotNull(rewardId, REWARD_ID_MUST_NOT_BE_NULL);
                params.put("rewardId", rewardId);
                return this;
            }
           
            public RewardDeleteParams build() {
                Preconditions.checkContainsKey(params, "rewardId", REWARD_ID_MUST_NOT_BE_NULL);
                return new RewardDeleteParams(this);
            }

            private Multimap<String, String> params() {
                return params;
            }
        }

}

/*
 * Carries the parameters of a reward create request; siteUrl is the only field. The Builder fills
 * its inherited params map, build() checks that "siteUrl" is present, and the new object keeps
 * that same map. Calls made on the builder after build() therefore also show up in the built
 * object's asMap.
 */
package io.mambo.sdk.service.reward.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class RewardCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private RewardCreateParams(Builder builder) {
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
        * @param siteUrl  site url, string 
        */
        
            public Builder siteUrl(String siteUrl) {
                Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
                params.put("siteUrl", siteUrl);
                return this;
            }
           
            public RewardCreateParams build() {
                // Uses the same message as the null check in siteUrl, so both a null argument and
                // a missing call report "siteUrl must not be null".
                Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
                return new RewardCreateParams(this);
            }

            private Multimap<String, String> params() {
                return params;
            }
        }

}

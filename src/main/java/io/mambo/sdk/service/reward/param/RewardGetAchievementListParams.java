/*
 * Collects the parameters for the achievement list request into a string multimap. siteUrl is
 * required, and build() checks for it. tags, tagsJoin, tagUuid and pointIds are optional and
 * stored without checks. The private constructor keeps the builder's map, so asMap returns exactly
 * what the builder wrote.
 */
package io.mambo.sdk.service.reward.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class RewardGetAchievementListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private RewardGetAchievementListParams(Builder builder) {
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
           
            public Builder tags(List<String> tags) {
                // Hands the whole list to putAll under the one key "tags", so tags(List.of("a",
                // "b")) gives that key two values rather than one joined string.
                params.putAll("tags", tags);
                return this;
            }
     
            public Builder tagsJoin(String tagsJoin) {
                // Unlike siteUrl, this value is not checked for null, and build() does not require
                // it. The same holds for tagUuid below.
                params.put("tagsJoin", tagsJoin);
                return this;
            }
            
            public Builder tagUuid(String tagUuid) {
                params.put("tagUuid", tagUuid);
                return this;
            }

            public Builder pointIds(List<String> pointIds) {
                // Like tags, the whole list goes under a single key, here "pointIds".
                params.putAll("pointIds", pointIds);
                return this;
            }
     
            public RewardGetAchievementListParams build() {
                // Only "siteUrl" is checked here. A builder holding just filters and no siteUrl
                // fails this check.
                Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
                return new RewardGetAchievementListParams(this);
            }

            private Multimap<String, String> params() {
                return params;
            }
        }

}

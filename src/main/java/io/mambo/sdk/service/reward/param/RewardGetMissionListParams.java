/*
 * Collects the query parameters for listing reward missions. Callers get a Builder and chain
 * setters, which write into the `params` multimap that Builder inherits from
 * AbstractServiceParamsBuilder. They then call build, which requires siteUrl and hands that same
 * multimap to the new object, whose asMap exposes it.
 */
package io.mambo.sdk.service.reward.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class RewardGetMissionListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private RewardGetMissionListParams(Builder builder) {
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
         * siteUrl is the only required value: null is refused here, and build refuses a map that
         * lacks the key.
         */
        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl,
                    "siteUrl must not be null");

            params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * The list is stored under one key through putAll. Like the other optional setters, this
         * one makes no null check.
         */
        public Builder tags(List<String> tags) {
            params.putAll("tags", tags);
            return this;
        }

        public Builder tagsJoin(String tagsJoin) {
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        public Builder tagUuid(String tagUuid) {
            params.put("tagUuid", tagUuid);
            return this;
        }

        public Builder pointIds(List<String> pointIds) {
            params.putAll("pointIds", pointIds);
            return this;
        }

        /**
         * Checks for the key rather than a value, so it fails when siteUrl was never called. The
         * built object then shares this builder's multimap rather than a copy, so later setter
         * calls on the same builder reach it.
         */
        public RewardGetMissionListParams build() {
            Preconditions.checkContainsKey(params, "siteUrl",
                    "siteUrl must not be null");
            return new RewardGetMissionListParams(this);
        }

        /**
         * Lets the enclosing constructor take the filled multimap.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}

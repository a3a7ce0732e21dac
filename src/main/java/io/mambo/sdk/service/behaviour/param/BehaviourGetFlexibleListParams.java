/*
 * Gathers a required siteUrl and optional tag filters into a string multimap returned by asMap.
 * build() will not finish unless siteUrl has been set. tags, tagsJoin and tagUuid may be left out.
 */
package io.mambo.sdk.service.behaviour.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class BehaviourGetFlexibleListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private BehaviourGetFlexibleListParams(BehaviourGetFlexibleListParams.Builder builder) {
        // Shares the builder's map by reference, so later builder calls still reach this object.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<BehaviourGetFlexibleListParams.Builder> {

        public Builder siteUrl(String siteUrl) {
            // The check runs first, so a rejected siteUrl never enters the map.
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            params.put("siteUrl", siteUrl);
            return this;
        }

        public Builder tags(List<String> tags) {
            // putAll adds the whole list under the single key "tags", so that key can hold several
            // values.
            params.putAll("tags", tags);
            return this;
        }

        public Builder tagsJoin(String tagsJoin) {
            // Unlike siteUrl, tagsJoin and tagUuid are stored without a null check.
            params.put("tagsJoin", tagsJoin);
            return this;
        }

        public Builder tagUuid(String tagUuid) {
            params.put("tagUuid", tagUuid);
            return this;
        }

        public BehaviourGetFlexibleListParams build() {
            // Only siteUrl is required here. The tag keys are optional and are not checked.
            Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
            return new BehaviourGetFlexibleListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }
}

/*
 * Gathers the single required parameter, targetId, for a KPI target update request. targetId()
 * puts it into the inherited multimap, and build checks that the key is present. The private
 * constructor takes that same multimap, so asMap returns the builder's map itself rather than a
 * copy.
 */
package io.mambo.sdk.service.kpi.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class KpiTargetUpdateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private KpiTargetUpdateParams(Builder builder) {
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
         * Shared by targetId() and build() so both checks report the same text.
         */
        private static final String TARGET_ID_MUST_NOT_BE_NULL = "targetId must not be null";

        public Builder targetId(String targetId) {

            Preconditions.checkNotNull(targetId, TARGET_ID_MUST_NOT_BE_NULL);

            this.params.put("targetId", targetId);

            return this;
        }

        public KpiTargetUpdateParams build() {

            Preconditions.checkContainsKey(params, "targetId",
                    TARGET_ID_MUST_NOT_BE_NULL);

            return new KpiTargetUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

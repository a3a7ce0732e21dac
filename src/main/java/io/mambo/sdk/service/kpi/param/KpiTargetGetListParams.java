/*
 * Gathers the query parameters for listing the targets of one KPI: a required kpiId and optional
 * page and count. The builder writes each value into its inherited multimap, and build checks that
 * kpiId is present. The private constructor then takes that multimap as the map asMap returns.
 */
package io.mambo.sdk.service.kpi.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class KpiTargetGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private KpiTargetGetListParams(Builder builder) {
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

        private static final String KPI_ID_MUST_NOT_BE_NULL = "kpiId must not be null";

        public Builder kpiId(String kpiId) {

            Preconditions.checkNotNull(kpiId, KPI_ID_MUST_NOT_BE_NULL);

            this.params.put("kpiId", kpiId);

            return this;
        }

        /**
         * Stored as text via String.valueOf, so page(1) gives "1", with no range check.
         */
        public Builder page(int page) {

            this.params.put("page", String.valueOf(page));

            return this;
        }

        public Builder count(int count) {

            this.params.put("count", String.valueOf(count));

            return this;
        }

        /**
         * Only kpiId is checked, so page and count may be left out.
         */
        public KpiTargetGetListParams build() {

            Preconditions.checkContainsKey(params, "kpiId",
                    KPI_ID_MUST_NOT_BE_NULL);

            return new KpiTargetGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

/*
 * Gathers the query parameters for fetching the states of one KPI: a required kpiId plus optional
 * paging, tag and period filters. Each builder call writes into the inherited multimap and returns
 * the builder. build confirms kpiId is present and hands that multimap to the private constructor,
 * whose asMap returns it.
 */
package io.mambo.sdk.service.kpi.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class KpiGetStatesParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private KpiGetStatesParams(Builder builder) {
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
         * One message serves both the null check in kpiId() and the presence check in build().
         */
        private static final String KPI_ID_MUST_NOT_BE_NULL = "kpiId must not be null";

        public Builder kpiId(String kpiId) {

            Preconditions.checkNotNull(kpiId, KPI_ID_MUST_NOT_BE_NULL);

            this.params.put("kpiId", kpiId);

            return this;
        }

        /**
         * page(3) stores "3". The int is turned into text because the multimap holds String
         * values.
         */
        public Builder page(int page) {

            this.params.put("page", String.valueOf(page));

            return this;
        }

        public Builder count(int count) {

            this.params.put("count", String.valueOf(count));

            return this;
        }

        public Builder tags(List<String> tags) {
            this.params.putAll("tags", tags);

            return this;
        }

        public Builder tagsJoin(String tagsJoin) {
            this.params.put("tagsJoin", tagsJoin);

            return this;
        }

        public Builder tagUuid(String tagUuid) {

            this.params.put("tagUuid", tagUuid);

            return this;
        }

        /**
         * period and year are stored as given, with no check on null or format.
         */
        public Builder period(String period) {

            this.params.put("period", period);

            return this;
        }

        public Builder year(String year) {

            this.params.put("year", year);

            return this;
        }

        /**
         * kpiId is the only key build requires, so leaving out page, count, tags or period still
         * builds.
         */
        public KpiGetStatesParams build() {

            Preconditions.checkContainsKey(params, "kpiId",
                    KPI_ID_MUST_NOT_BE_NULL);

            return new KpiGetStatesParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

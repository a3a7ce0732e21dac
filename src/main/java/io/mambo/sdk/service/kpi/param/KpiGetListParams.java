/*
 * Collects query parameters for fetching a KPI list into a multimap through a fluent builder. Each
 * builder method puts one key, or a list of values under tags, and returns the builder for
 * chaining. build checks that siteUrl is present, then passes the builder's multimap to the
 * private constructor, which keeps that same object as what asMap returns.
 */
package io.mambo.sdk.service.kpi.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class KpiGetListParams implements ServiceParams {

    /**
     * The empty multimap created here is replaced in the constructor, so asMap never returns it.
     */
    private Multimap<String, String> params = new Multimap<>();

    private KpiGetListParams(Builder builder) {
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

        public Builder siteUrl(String siteUrl) {

            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");

            this.params.put("siteUrl", siteUrl);

            return this;
        }

        /**
         * The number is stored as text, so page(2) stores "2". No range check is made, so page(-1)
         * stores "-1".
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

        public KpiGetListParams build() {

            Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");

            return new KpiGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

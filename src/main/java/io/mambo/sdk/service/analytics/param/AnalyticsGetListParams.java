/*
 * Collects query values for an analytics list request into a string multimap through a fluent
 * Builder, then wraps them in a ServiceParams whose asMap returns that map. Each setter stores one
 * key with its value as text, and build insists that siteUrl was set.
 */
package io.mambo.sdk.service.analytics.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class AnalyticsGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    /**
     * Keeps the very map the builder filled, with no copy made here, so the built object and its
     * builder share one map.
     */
    private AnalyticsGetListParams(Builder builder) {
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
            params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * Ints are stored as decimal text, so page(3) puts "3" under "page"; count works the same
         * way.
         */
        public Builder page(int page) {
            params.put("page", String.valueOf(page));
            return this;
        }

        public Builder count(int count) {
            params.put("count", String.valueOf(count));
            return this;
        }

        public Builder dataType(String dataType) {
            params.put("dataType", dataType);
            return this;
        }

        public Builder reportType(String reportType) {
            params.put("reportType", reportType);
            return this;
        }

        public Builder startDate(String startDate) {
            params.put("startDate", startDate);
            return this;
        }

        public Builder endDate(String endDate) {
            params.put("endDate", endDate);
            return this;
        }

        public Builder tag(String tag) {
            params.put("tag", tag);
            return this;
        }

        /**
         * Fails through Preconditions when siteUrl was never set; every other key is optional and
         * may be absent.
         */
        public AnalyticsGetListParams build() {
            Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
            return new AnalyticsGetListParams(this);
        }

        /**
         * Gives the enclosing constructor the map that the setters filled.
         */
        private Multimap<String, String> params() {
            return this.params;
        }

    }

}

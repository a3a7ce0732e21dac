/*
 * Gathers the query parameters for fetching KPI states of one user, with uuid and siteUrl as the
 * keys build requires. Builder methods write into the multimap inherited from
 * AbstractServiceParamsBuilder. build checks both keys before calling the private constructor,
 * which adopts that multimap as the value asMap returns.
 */
package io.mambo.sdk.service.kpi.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class KpiGetStatesByUserParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    /**
     * Keeps the builder's multimap by reference rather than copying it, so calls made on the same
     * builder after build() also change what asMap returns here.
     */
    private KpiGetStatesByUserParams(Builder builder) {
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
         * Shared by the setter's null check and build's key check so both report the same message.
         */
        private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";
        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder uuid(String uuid) {

            Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);

            this.params.put("uuid", uuid);

            return this;
        }

        public Builder siteUrl(String siteUrl) {

            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);

            this.params.put("siteUrl", siteUrl);

            return this;
        }

        public Builder page(int page) {

            this.params.put("page", String.valueOf(page));

            return this;
        }

        /**
         * Stored as a decimal string, so count(25) sends "25". Zero or negative values pass
         * through unchecked.
         */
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
         * period and year are stored as given, with no null or format check, unlike uuid and
         * siteUrl.
         */
        public Builder period(String period) {

            this.params.put("period", period);

            return this;
        }

        public Builder year(String year) {

            this.params.put("year", year);

            return this;
        }

        public KpiGetStatesByUserParams build() {

            Preconditions.checkContainsKey(params, "uuid",
                    UUID_MUST_NOT_BE_NULL);

            Preconditions.checkContainsKey(params, "siteUrl",
                    SITE_URL_MUST_NOT_BE_NULL);

            return new KpiGetStatesByUserParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}

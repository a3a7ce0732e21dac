/*
 * Gathers the siteUrl and paging keys for a campaign list call into one multimap. Setters write
 * into the builder's inherited map, and build() checks that siteUrl is present before wrapping
 * that same map for asMap().
 */
package io.mambo.sdk.service.campaign.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    /**
     * The builder's map is taken as is, not copied, so setters called on the builder after build()
     * still change what asMap returns.
     */
    private CampaignGetListParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

        public Builder siteUrl(final String siteUrl) {
            Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
            params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * Stored as text with no range check: pageSize(20) puts "20", and a negative value goes
         * through unchanged.
         */
        public Builder pageSize(final int pageSize) {
            params.put("pageSize", String.valueOf(pageSize));
            return this;
        }

        /**
         * Cursor values are put as given; unlike siteUrl, they get no null check here.
         */
        public Builder pageAfter(final String pageAfter) {
            params.put("pageAfter", pageAfter);
            return this;
        }

        public Builder pageBefore(final String pageBefore) {
            params.put("pageBefore", pageBefore);
            return this;
        }

        /**
         * The setter's null check runs only if siteUrl(...) was called; this presence check
         * catches a builder where it never was.
         */
        public CampaignGetListParams build() {
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new CampaignGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}

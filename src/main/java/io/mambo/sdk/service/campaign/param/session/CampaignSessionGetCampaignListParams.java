/*
 * Gathers the parameters for listing the sessions of a campaign page by page: a required
 * campaignId, an optional pageSize, pageAfter and pageBefore markers, expand values and a status
 * filter. Each setter stores its value as a string in the builder's inherited multimap. build()
 * requires only campaignId and then wraps that same map, which asMap() returns.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignSessionGetCampaignListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionGetCampaignListParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionGetCampaignListParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String CAMPAIGN_ID_MUST_NOT_BE_BLANK = "campaignId must not be blank";

        public Builder campaignId(String campaignId) {
            Preconditions.checkNotBlank(campaignId, CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            params.put("campaignId", campaignId);
            return this;
        }

        public Builder pageSize(int pageSize) {
            // The size is stored as decimal text with no bounds check, so pageSize(20) stores
            // "20".
            params.put("pageSize", String.valueOf(pageSize));
            return this;
        }

        public Builder pageAfter(String pageAfter) {
            // Unlike campaignId, the page marker is not checked for blankness and is stored
            // exactly as given.
            params.put("pageAfter", pageAfter);
            return this;
        }

        public Builder pageBefore(String pageBefore) {
            // Nothing here stops pageAfter and pageBefore from both being set; both keys would be
            // present in the map.
            params.put("pageBefore", pageBefore);
            return this;
        }

        public Builder expand(List<String> expand) {
            // Each list element becomes its own "expand" value.
            params.putAll("expand", expand);
            return this;
        }

        public Builder status(final CampaignSessionStatus status) {
            // A null status throws NullPointerException from value() before anything is stored.
            params.put("status", status.value());
            return this;
        }

        public CampaignSessionGetCampaignListParams build() {
            // The paging, expand and status keys are optional; only a missing campaignId fails the
            // build.
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionGetCampaignListParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

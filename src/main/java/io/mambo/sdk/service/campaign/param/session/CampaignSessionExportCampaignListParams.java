/*
 * Gathers the parameters for exporting the sessions of a campaign: a required campaignId plus
 * optional expand values and a status filter. Each setter writes string values into the builder's
 * inherited multimap, and build() requires campaignId before wrapping that map. The status enum is
 * turned into its string form by its own value() method before it is stored.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignSessionExportCampaignListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionExportCampaignListParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionExportCampaignListParams.Builder();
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

        public Builder expand(List<String> expand) {
            // Each element of the list is stored as a separate "expand" value under the same key.
            params.putAll("expand", expand);
            return this;
        }

        public Builder status(final CampaignSessionStatus status) {
            // Passing null throws NullPointerException from the value() call, before the map is
            // touched.
            params.put("status", status.value());
            return this;
        }

        public CampaignSessionExportCampaignListParams build() {
            // Only campaignId is required; expand and status are added to the map only when their
            // setters run.
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionExportCampaignListParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

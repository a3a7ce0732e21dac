/*
 * Gathers the string parameters for creating a distribution under a campaign: a required
 * campaignId plus optional expand values. Builder setters write into the builder's inherited map,
 * build() checks that campaignId is there, and the built object exposes that same map through
 * asMap().
 */
package io.mambo.sdk.service.campaign.param.distribution;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignDistributionCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignDistributionCreateParams(final Builder builder) {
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

        private static final String CAMPAIGN_ID_MUST_NOT_BE_BLANK = "campaignId must not be blank";

        public Builder campaignId(final String campaignId) {
            Preconditions.checkNotBlank(campaignId, CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            params.put("campaignId", campaignId);
            return this;
        }

        public Builder expand(final List<String> expand) {
            // Puts the whole list under the single expand key, so several expand names share one
            // parameter name; the list is not checked here.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignDistributionCreateParams build() {
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            return new CampaignDistributionCreateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}

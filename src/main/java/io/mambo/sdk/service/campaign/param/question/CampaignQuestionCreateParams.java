/*
 * Gathers the parameters for creating a question under a campaign: a required campaignId and an
 * optional list of expand values, all stored as strings in one multimap. Each setter writes into
 * the map inherited from AbstractServiceParamsBuilder and returns the builder for chaining.
 * build() then checks that campaignId is present and wraps that same map.
 */
package io.mambo.sdk.service.campaign.param.question;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignQuestionCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignQuestionCreateParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignQuestionCreateParams.Builder();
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
            // putAll stores each list entry as its own value under the single "expand" key, so
            // ["a","b"] gives two values rather than one joined string.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignQuestionCreateParams build() {
            // Only campaignId is enforced; expand may be left out entirely.
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);

            return new CampaignQuestionCreateParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

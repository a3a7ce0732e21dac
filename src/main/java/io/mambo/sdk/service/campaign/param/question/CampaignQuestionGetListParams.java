/*
 * Gathers the parameters for listing the questions of a campaign: a required campaignId plus
 * optional limit, offset, published and expand values. Each setter turns its value into a string
 * and puts it into the builder's inherited multimap. build() requires campaignId and hands that
 * same map to the new instance. asMap() then returns the map as the full set of query values.
 */
package io.mambo.sdk.service.campaign.param.question;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignQuestionGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignQuestionGetListParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignQuestionGetListParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String CAMPAIGN_ID_MUST_NOT_BE_BLANK = "campaignId must not be blank";

        public Builder campaignId(String campaignId) {
            // Only the campaign id is checked for blankness; the other setters accept any value.
            Preconditions.checkNotBlank(campaignId, CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            params.put("campaignId", campaignId);
            return this;
        }

        public Builder limit(int limit) {
            // Numbers are stored as decimal text with no range check, so limit(25) stores "25" and
            // a negative value passes through unchanged.
            params.put("limit", String.valueOf(limit));
            return this;
        }

        public Builder offset(int offset) {
            // offset is converted the same way as limit, so offset(50) stores "50".
            params.put("offset", String.valueOf(offset));
            return this;
        }

        public Builder published(boolean published) {
            // String.valueOf on a boolean yields "true" or "false".
            params.put("published", String.valueOf(published));
            return this;
        }

        public Builder expand(List<String> expand) {
            // Each entry of the list becomes a separate value under the one "expand" key.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignQuestionGetListParams build() {
            // Only campaignId is required; the paging, published and expand keys appear in the map
            // only if their setters were called.
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);

            return new CampaignQuestionGetListParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

/*
 * Gathers the parameters for creating a preview session: a required campaignId plus an optional
 * distributionId and an optional published flag. Chained Builder setters write string values into
 * the builder's inherited multimap. build() checks only for campaignId before wrapping that same
 * map, which asMap() then returns.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignSessionCreatePreviewParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionCreatePreviewParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionCreatePreviewParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String CAMPAIGN_ID_MUST_NOT_BE_BLANK = "campaignId must not be blank";
        /**
         * This message is used only by distributionId(), because build() does not require that
         * key.
         */
        private static final String DISTRIBUTION_ID_MUST_NOT_BE_BLANK = "distributionId must not be blank";

        public Builder campaignId(String campaignId) {
            Preconditions.checkNotBlank(campaignId, CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            params.put("campaignId", campaignId);
            return this;
        }

        public Builder distributionId(String distributionId) {
            // Although distributionId is optional at build time, any value that is supplied must
            // not be blank.
            Preconditions.checkNotBlank(distributionId, DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            params.put("distributionId", distributionId);
            return this;
        }

        public Builder published(boolean published) {
            // Stored as "true" or "false" text.
            params.put("published", String.valueOf(published));
            return this;
        }

        public CampaignSessionCreatePreviewParams build() {
            // campaignId is the only required key; a request built without distributionId or
            // published passes this check, e.g. campaignId("c1") alone is enough.
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionCreatePreviewParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

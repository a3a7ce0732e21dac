/*
 * Holds the campaignId of the campaign to delete in a Multimap, which asMap returns. The builder
 * rejects a blank id when it is set and checks that the key exists in build(). The constructor
 * then keeps the builder's own map reference.
 */
package io.mambo.sdk.service.campaign.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignDeleteParams(final Builder builder) {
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

        public CampaignDeleteParams build() {
            // This covers a builder that never had campaignId() called. A blank value passed to
            // that setter is stopped there, with the same message.
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            return new CampaignDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}

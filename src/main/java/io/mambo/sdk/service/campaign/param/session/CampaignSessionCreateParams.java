/*
 * Gathers the single distributionId parameter needed to create a campaign session. The Builder
 * returned by builder() validates the id, stores it in its inherited multimap, and build() refuses
 * to continue until that key is present. The resulting instance keeps the builder's map itself,
 * rather than a copy, and returns it from asMap().
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignSessionCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionCreateParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionCreateParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String DISTRIBUTION_ID_MUST_NOT_BE_BLANK = "distributionId must not be blank";

        public Builder distributionId(String distributionId) {
            // A blank distribution id is rejected as soon as it is passed in.
            Preconditions.checkNotBlank(distributionId, DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            params.put("distributionId", distributionId);
            return this;
        }

        public CampaignSessionCreateParams build() {
            // This check catches a builder whose distributionId() was never called, and reports it
            // with the same message as a blank value.
            Preconditions.checkContainsKey(params, "distributionId", DISTRIBUTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionCreateParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

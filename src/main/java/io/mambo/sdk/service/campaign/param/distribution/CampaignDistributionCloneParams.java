/*
 * Gathers the string parameters for cloning one campaign distribution. The caller gets a Builder
 * from builder(), sets distributionId, and calls build(), which checks the key is present and
 * passes the builder to the private constructor; asMap() returns the resulting map.
 */
package io.mambo.sdk.service.campaign.param.distribution;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignDistributionCloneParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignDistributionCloneParams(final Builder builder) {
        // Keeps the builder's own map object, not a copy, and replaces the empty map the field
        // started with.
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

        private static final String DISTRIBUTION_ID_MUST_NOT_BE_BLANK = "distributionId must not be blank";

        public Builder distributionId(final String distributionId) {
            Preconditions.checkNotBlank(distributionId, DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            params.put("distributionId", distributionId);
            return this;
        }

        public CampaignDistributionCloneParams build() {
            // Checks that the key is present rather than checking its content, so build() also
            // guards a builder on which distributionId() was never called; the setter has already
            // checked the value itself.
            Preconditions.checkContainsKey(params, "distributionId", DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            return new CampaignDistributionCloneParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}

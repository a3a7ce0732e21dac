/*
 * Gathers the string parameters for restoring a campaign distribution, with distributionId as the
 * only value. The Builder checks the id when it is set, build() checks that the key exists in the
 * map, and the built object keeps the builder's map for asMap().
 */
package io.mambo.sdk.service.campaign.param.distribution;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignDistributionRestoreParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignDistributionRestoreParams(final Builder builder) {
        // Shares the builder's map object; the empty map from the field initializer is discarded
        // here.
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

        public CampaignDistributionRestoreParams build() {
            // A Builder used without calling distributionId() reaches this check with no key, a
            // case the setter alone could not catch.
            Preconditions.checkContainsKey(params, "distributionId", DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            return new CampaignDistributionRestoreParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}

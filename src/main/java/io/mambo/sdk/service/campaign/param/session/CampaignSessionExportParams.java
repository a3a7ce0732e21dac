/*
 * Gathers the parameters for exporting the sessions of a distribution: a required distributionId
 * plus optional expand values and a status filter. Chained Builder setters put string values into
 * the inherited multimap. build() checks that distributionId is present, then hands that same map
 * to the instance, which asMap() returns as is.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignSessionExportParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionExportParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionExportParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String DISTRIBUTION_ID_MUST_NOT_BE_BLANK = "distributionId must not be blank";

        public Builder distributionId(String distributionId) {
            // A blank distribution id is rejected here, so the required key never holds an empty
            // value.
            Preconditions.checkNotBlank(distributionId, DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            params.put("distributionId", distributionId);
            return this;
        }

        public Builder expand(List<String> expand) {
            // putAll gives one "expand" entry per list element.
            params.putAll("expand", expand);
            return this;
        }

        public Builder status(final CampaignSessionStatus status) {
            // The string comes from CampaignSessionStatus.value(); a null status throws
            // NullPointerException at that call.
            params.put("status", status.value());
            return this;
        }

        public CampaignSessionExportParams build() {
            // Only distributionId is enforced; the filter keys are optional.
            Preconditions.checkContainsKey(params, "distributionId", DISTRIBUTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionExportParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

/*
 * Gathers the parameters for listing the sessions of a distribution page by page: a required
 * distributionId plus optional pageSize, pageAfter, pageBefore, expand and status values. Setters
 * convert each value to a string and store it in the builder's inherited multimap. build()
 * requires only distributionId, then passes that same map to the instance for asMap() to return.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignSessionGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionGetListParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionGetListParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String DISTRIBUTION_ID_MUST_NOT_BE_BLANK = "distributionId must not be blank";

        public Builder distributionId(String distributionId) {
            // Only the distribution id is checked for blankness among these setters.
            Preconditions.checkNotBlank(distributionId, DISTRIBUTION_ID_MUST_NOT_BE_BLANK);
            params.put("distributionId", distributionId);
            return this;
        }

        public Builder pageSize(int pageSize) {
            // Stored as decimal text with no range check, so pageSize(0) or a negative number
            // passes through unchanged.
            params.put("pageSize", String.valueOf(pageSize));
            return this;
        }

        public Builder pageAfter(String pageAfter) {
            // The marker is stored as given, without any blank check.
            params.put("pageAfter", pageAfter);
            return this;
        }

        public Builder pageBefore(String pageBefore) {
            // Setting both pageAfter and pageBefore leaves both keys in the map; nothing here
            // picks one.
            params.put("pageBefore", pageBefore);
            return this;
        }

        public Builder expand(List<String> expand) {
            // putAll records one "expand" value per list element.
            params.putAll("expand", expand);
            return this;
        }

        public Builder status(final CampaignSessionStatus status) {
            // value() supplies the stored string; a null status throws NullPointerException at
            // this call.
            params.put("status", status.value());
            return this;
        }

        public CampaignSessionGetListParams build() {
            // Paging, expand and status are optional; only a missing distributionId fails the
            // build.
            Preconditions.checkContainsKey(params, "distributionId", DISTRIBUTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionGetListParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

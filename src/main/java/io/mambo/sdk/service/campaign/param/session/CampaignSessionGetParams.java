/*
 * Gathers the parameters for fetching one campaign session: a required sessionId and optional
 * expand values. Chained Builder setters write into the builder's inherited multimap. build()
 * checks that sessionId is present and then wraps that same map, which asMap() returns without a
 * copy.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignSessionGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionGetParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionGetParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    /**
     * CampaignSessionGetParams.Builder as the type argument names this same nested class, so the
     * inherited methods are typed to this builder.
     */
    public static class Builder extends AbstractServiceParamsBuilder<CampaignSessionGetParams.Builder> {

        private static final String SESSION_ID_MUST_NOT_BE_BLANK = "sessionId must not be blank";

        public Builder sessionId(final String sessionId) {
            // A blank session id is rejected when it is passed in.
            Preconditions.checkNotBlank(sessionId, SESSION_ID_MUST_NOT_BE_BLANK);
            params.put("sessionId", sessionId);
            return this;
        }

        public Builder expand(List<String> expand) {
            // Each list element is added as a separate "expand" value.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignSessionGetParams build() {
            // expand is optional; only a missing sessionId stops the build.
            Preconditions.checkContainsKey(params, "sessionId", SESSION_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionGetParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

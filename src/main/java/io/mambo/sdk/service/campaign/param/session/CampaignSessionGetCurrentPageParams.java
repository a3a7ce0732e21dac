/*
 * Gathers the single sessionId parameter used to fetch a session's current page. The Builder
 * validates the id, stores it in its inherited multimap, and build() requires the key before it
 * constructs the result. The result keeps the builder's map itself and returns it from asMap().
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignSessionGetCurrentPageParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionGetCurrentPageParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionGetCurrentPageParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String SESSION_ID_MUST_NOT_BE_BLANK = "sessionId must not be blank";

        public Builder sessionId(final String sessionId) {
            // A blank id fails here, before the map is touched.
            Preconditions.checkNotBlank(sessionId, SESSION_ID_MUST_NOT_BE_BLANK);
            params.put("sessionId", sessionId);
            return this;
        }

        public CampaignSessionGetCurrentPageParams build() {
            // This catches a builder whose sessionId() was never called, and reports it with the
            // same message as a blank id.
            Preconditions.checkContainsKey(params, "sessionId", SESSION_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionGetCurrentPageParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

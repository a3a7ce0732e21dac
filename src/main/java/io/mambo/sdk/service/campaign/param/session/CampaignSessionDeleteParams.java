/*
 * Gathers the single sessionId parameter for deleting a campaign session. The Builder validates
 * the id when it is set, stores it in its inherited multimap, and build() requires the key before
 * constructing the result. The result shares that same map and returns it from asMap().
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignSessionDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignSessionDeleteParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignSessionDeleteParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String SESSION_ID_MUST_NOT_BE_BLANK = "sessionId must not be blank";

        public Builder sessionId(String sessionId) {
            // A blank id fails immediately, before anything is written to the map.
            Preconditions.checkNotBlank(sessionId, SESSION_ID_MUST_NOT_BE_BLANK);
            params.put("sessionId", sessionId);
            return this;
        }

        public CampaignSessionDeleteParams build() {
            // This reports a builder whose sessionId() was never called, using the same message as
            // the blank case.
            Preconditions.checkContainsKey(params, "sessionId", SESSION_ID_MUST_NOT_BE_BLANK);

            return new CampaignSessionDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

/*
 * Gathers the single questionId parameter for deleting a campaign question. A Builder obtained
 * from builder() validates the id on entry and stores it in its inherited multimap. build() then
 * insists the key exists and passes that same map, not a copy, to the private constructor, where
 * asMap() exposes it.
 */
package io.mambo.sdk.service.campaign.param.question;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignQuestionDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignQuestionDeleteParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignQuestionDeleteParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String QUESTION_ID_MUST_NOT_BE_BLANK = "questionId must not be blank";

        public Builder questionId(String questionId) {
            // A blank id is rejected here, at the point of entry, rather than waiting until
            // build().
            Preconditions.checkNotBlank(questionId, QUESTION_ID_MUST_NOT_BE_BLANK);
            params.put("questionId", questionId);
            return this;
        }

        public CampaignQuestionDeleteParams build() {
            // This covers the case where questionId() was never called, reusing the same message
            // for a consistent error.
            Preconditions.checkContainsKey(params, "questionId", QUESTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignQuestionDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

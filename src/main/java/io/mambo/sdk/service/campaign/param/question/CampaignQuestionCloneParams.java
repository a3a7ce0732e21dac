/*
 * Gathers the parameters for cloning a campaign question into a string multimap, with questionId
 * as the only key. Callers get a Builder from builder(), call questionId(), then build(), which
 * will not return an instance until that key is present. The built object keeps the builder's own
 * map, inherited from AbstractServiceParamsBuilder, rather than a copy, so the builder and the
 * result share one map.
 */
package io.mambo.sdk.service.campaign.param.question;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignQuestionCloneParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignQuestionCloneParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignQuestionCloneParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String QUESTION_ID_MUST_NOT_BE_BLANK = "questionId must not be blank";

        public Builder questionId(String questionId) {
            // A blank id is rejected before it reaches the map. The same message constant is
            // reused by build() when the key was never set.
            Preconditions.checkNotBlank(questionId, QUESTION_ID_MUST_NOT_BE_BLANK);
            params.put("questionId", questionId);
            return this;
        }

        public CampaignQuestionCloneParams build() {
            // Calling questionId() is required even though nothing forces the order of calls;
            // skipping it makes build() fail with the blank-id message.
            Preconditions.checkContainsKey(params, "questionId", QUESTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignQuestionCloneParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

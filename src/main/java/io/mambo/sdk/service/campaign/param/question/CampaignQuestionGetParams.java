/*
 * Gathers the parameters for fetching one campaign question: a required questionId, an optional
 * published flag and optional expand values. The setters chain on a Builder that writes into its
 * inherited multimap. build() checks that questionId is present before wrapping that same map,
 * which asMap() then returns unchanged.
 */
package io.mambo.sdk.service.campaign.param.question;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignQuestionGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignQuestionGetParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignQuestionGetParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    /**
     * The type argument CampaignQuestionGetParams.Builder names this same nested class, so the
     * inherited builder methods are typed to this builder just as in the sibling classes.
     */
    public static class Builder extends AbstractServiceParamsBuilder<CampaignQuestionGetParams.Builder> {

        private static final String QUESTION_ID_MUST_NOT_BE_BLANK = "questionId must not be blank";

        public Builder questionId(final String questionId) {
            Preconditions.checkNotBlank(questionId, QUESTION_ID_MUST_NOT_BE_BLANK);
            params.put("questionId", questionId);
            return this;
        }

        public Builder published(final boolean published) {
            // The flag is stored as the text "true" or "false".
            params.put("published", String.valueOf(published));
            return this;
        }

        public Builder expand(List<String> expand) {
            // Each list element is added as its own "expand" value rather than being joined into
            // one string.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignQuestionGetParams build() {
            // published and expand are optional; only a missing questionId stops the build.
            Preconditions.checkContainsKey(params, "questionId", QUESTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignQuestionGetParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

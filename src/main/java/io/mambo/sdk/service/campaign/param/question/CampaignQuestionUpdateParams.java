/*
 * Gathers the parameters for updating a campaign question: a required questionId, an optional
 * published flag and optional expand values. Values go through chained Builder setters into the
 * builder's inherited multimap. build() validates that questionId was set and then passes that
 * same map to the private constructor. The instance exposes the map through asMap() with no
 * further processing.
 */
package io.mambo.sdk.service.campaign.param.question;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignQuestionUpdateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignQuestionUpdateParams(final Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new CampaignQuestionUpdateParams.Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String QUESTION_ID_MUST_NOT_BE_BLANK = "questionId must not be blank";

        public Builder questionId(String questionId) {
            // A blank id fails here, so the map never holds an empty questionId.
            Preconditions.checkNotBlank(questionId, QUESTION_ID_MUST_NOT_BE_BLANK);
            params.put("questionId", questionId);
            return this;
        }

        public Builder published(boolean published) {
            // The boolean becomes "true" or "false" text, since the map holds only strings.
            params.put("published", String.valueOf(published));
            return this;
        }

        public Builder expand(List<String> expand) {
            // putAll adds one "expand" value per list element, e.g. two names give two values.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignQuestionUpdateParams build() {
            // Only questionId is required, so an update request can omit published and expand
            // entirely.
            Preconditions.checkContainsKey(params, "questionId", QUESTION_ID_MUST_NOT_BE_BLANK);

            return new CampaignQuestionUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}

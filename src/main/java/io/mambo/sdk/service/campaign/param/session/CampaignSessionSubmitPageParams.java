/*
 * This has the same single-field shape as the previous-page params: sessionId is validated as it
 * is set, build requires the key to be present, and the built object exposes the builder's
 * multimap through asMap for the request.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignSessionSubmitPageParams implements ServiceParams {

	private Multimap<String, String> params = new Multimap<>();

	private CampaignSessionSubmitPageParams(Builder builder) {
		// The constructor takes the builder's map itself rather than a copy, so asMap returns the
		// exact map the builder filled.
		this.params = builder.params();
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Multimap<String, String> asMap() {
		return params;
	}

	public static class Builder extends AbstractServiceParamsBuilder<Builder> {

		private static final String SESSION_ID_MUST_NOT_BE_BLANK = "sessionId must not be blank";

		public Builder sessionId(String sessionId) {
			Preconditions.checkNotBlank(sessionId, SESSION_ID_MUST_NOT_BE_BLANK);
			params.put("sessionId", sessionId);
			return this;
		}

		public CampaignSessionSubmitPageParams build() {
			Preconditions.checkContainsKey(params, "sessionId", SESSION_ID_MUST_NOT_BE_BLANK);
			return new CampaignSessionSubmitPageParams(this);
		}

		private Multimap<String, String> params() {
			return this.params;
		}

	}

}

/*
 * Builds the query parameters for a campaign session request that needs only a sessionId: the
 * builder validates the id and stores it in a string multimap, build confirms the key is there,
 * and the resulting object hands that map out through asMap.
 */
package io.mambo.sdk.service.campaign.param.session;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignSessionGoToPreviousPageParams implements ServiceParams {

	private Multimap<String, String> params = new Multimap<>();

	private CampaignSessionGoToPreviousPageParams(Builder builder) {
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

		public CampaignSessionGoToPreviousPageParams build() {
			// This covers the case where sessionId(...) was never called, which the setter's own
			// check cannot see.
			Preconditions.checkContainsKey(params, "sessionId", SESSION_ID_MUST_NOT_BE_BLANK);
			return new CampaignSessionGoToPreviousPageParams(this);
		}

		private Multimap<String, String> params() {
			return this.params;
		}

	}

}

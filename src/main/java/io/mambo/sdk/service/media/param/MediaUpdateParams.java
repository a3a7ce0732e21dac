/*
 * Holds the mediaId that MediaService's update overloads place in the path of the PUT request;
 * each overload taking a bare String routes it through this builder first.
 */
package io.mambo.sdk.service.media.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class MediaUpdateParams implements ServiceParams {

	private Multimap<String, String> params = new Multimap<>();

	private MediaUpdateParams(Builder builder) {
		// The constructor is private, so builder().mediaId(...).build() is the only way to get an
		// instance, and build always runs the key check.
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

		private static final String MEDIA_ID_MUST_NOT_BE_BLANK = "mediaId must not be blank";

		public Builder mediaId(String mediaId) {
			Preconditions.checkNotBlank(mediaId, MEDIA_ID_MUST_NOT_BE_BLANK);
			params.put("mediaId", mediaId);
			return this;
		}

		public MediaUpdateParams build() {
			Preconditions.checkContainsKey(params, "mediaId", MEDIA_ID_MUST_NOT_BE_BLANK);
			return new MediaUpdateParams(this);
		}

		private Multimap<String, String> params() {
			return this.params;
		}

	}

}

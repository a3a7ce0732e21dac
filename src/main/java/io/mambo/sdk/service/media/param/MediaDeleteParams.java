/*
 * Carries the mediaId path parameter for deleting one media asset. The builder validates the id as
 * it is put into the multimap, build insists the key is present, and asMap hands that map to the
 * service, which pairs it with the /v1/media/{mediaId} path.
 */
package io.mambo.sdk.service.media.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters of Delete a media file
 */
public class MediaDeleteParams implements ServiceParams {

	private Multimap<String, String> params = new Multimap<>();

	private MediaDeleteParams(Builder builder) {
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

		/**
		 * The unique identifier of the media asset.
		 * 
		 * @param mediaId
		 * @return
		 */
		public Builder mediaId(String mediaId) {
			// Validation comes before put, so the map is written only after the id has passed the
			// blank check.
			Preconditions.checkNotBlank(mediaId, MEDIA_ID_MUST_NOT_BE_BLANK);
			params.put("mediaId", mediaId);
			return this;
		}

		public MediaDeleteParams build() {
			Preconditions.checkContainsKey(params, "mediaId", MEDIA_ID_MUST_NOT_BE_BLANK);
			return new MediaDeleteParams(this);
		}

		private Multimap<String, String> params() {
			return this.params;
		}

	}

}

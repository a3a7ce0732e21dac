/*
 * Gathers the one required siteId into a string multimap for a site clone request: Builder.siteId
 * validates and stores it, build() confirms it is there, and asMap() hands back that map.
 */
package io.mambo.sdk.service.site.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class SiteCloneParams implements ServiceParams {

	private Multimap<String, String> params = new Multimap<>();

	/**
	 * Takes the builder's own map reference, not a copy, so asMap() returns exactly what the
	 * builder filled.
	 */
	private SiteCloneParams(Builder builder) {
		this.params = builder.params();
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Multimap<String, String> asMap() {
		return this.params;
	}

	public static class Builder extends AbstractServiceParamsBuilder<Builder> {

		private static final String SITE_ID_MUST_NOT_BE_NULL = "siteId must not be null";

		public Builder siteId(String siteId) {
			// A null siteId is rejected here, before anything is stored.
			Preconditions.checkNotNull(siteId, SITE_ID_MUST_NOT_BE_NULL);
			this.params.put("siteId", siteId);
			return this;
		}

		public SiteCloneParams build() {
			// Uses the same message when siteId was never set, so build() does not return without
			// siteId.
			Preconditions.checkContainsKey(this.params, "siteId", SITE_ID_MUST_NOT_BE_NULL);
			return new SiteCloneParams(this);
		}

		private Multimap<String, String> params() {
			return this.params;
		}
	}
}

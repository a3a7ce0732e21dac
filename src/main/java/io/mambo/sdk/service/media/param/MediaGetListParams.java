package io.mambo.sdk.service.media.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;

import java.util.List;

/**
 * Optional filters and cursor paging for the media list. Every key is optional, so build()
 * performs no checks.
 */
public class MediaGetListParams implements ServiceParams {

	private Multimap<String, String> params = new Multimap<>();

	private MediaGetListParams(Builder builder) {
		// The instance shares the builder's map, so later builder calls also show up in an already
		// built instance.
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

		/**
		 * To enable cursor pagination, set a limit value for how many items can be
		 * returned in each request.
		 * 
		 * @param pageSize
		 * @return
		 */
		public Builder pageSize(int pageSize) {
			// The value is sent as text with no range check, e.g. 25 becomes "25". Zero or
			// negative values pass through unchanged.
			params.put("pageSize", String.valueOf(pageSize));
			return this;
		}

		/**
		 * The next-page cursor is an opaque string that represent a position in the
		 * current result list. Passing this field in next requests will shift your
		 * result list pointer, therefore the new returning list will only contain the
		 * items after your last fetched item.
		 * 
		 * @param pageAfter
		 * @return
		 */
		public Builder pageAfter(String pageAfter) {
			// Stored as given, with no blank or null check. pageAfter and pageBefore are separate
			// keys, and setting one does not clear the other.
			params.put("pageAfter", pageAfter);
			return this;
		}

		/**
		 * The last-page cursor is an opaque string that represent a position in the
		 * current result list. Passing this field in next requests will shift your
		 * result list pointer to a new position in the list, therefore the new
		 * returning list will only contain the items before your last fetched item.
		 * 
		 * @param pageBefore
		 * @return
		 */
		public Builder pageBefore(String pageBefore) {
			params.put("pageBefore", pageBefore);
			return this;
		}

		/**
		 * Get mambo assets matching the query string. Search can be for each keyword
		 * particularly in each asset's title. Query parameter can be a phrase like
		 * "landing campaign" and multi-word queries are OR-ed. For example, you will
		 * get assets with names like "new landing page", "campaign for landing", etc.
		 * 
		 * @param query
		 * @return
		 */
		public Builder query(String query) {
			params.put("query", query);
			return this;
		}

		/**
		 * An array of tags. This array can contain one or more keywords, and multiple
		 * keywords will get OR-ed.
		 * 
		 * @param keywords
		 * @return
		 */
		public Builder keywords(List<String> keywords) {
			// putAll stores every element under the single "keywords" key, producing one
			// multi-valued parameter.
			params.putAll("keywords", keywords);
			return this;
		}

		/**
		 * To filter the result by mime types. An array of mime types like "image/jpg",
		 * "video/mp4" etc.
		 * 
		 * @param mimeTypes
		 * @return
		 */
		public Builder mimeTypes(List<String> mimeTypes) {
			params.putAll("mimeTypes", mimeTypes);
			return this;
		}

		/**
		 * To filter the result per assets' orientation, ie. "landscape", "portrait" or
		 * "square"
		 * 
		 * @param orientation
		 * @return
		 */
		public Builder orientation(MediaOrientation orientation) {
			// A null orientation throws NullPointerException here, because value() is called on
			// it.
			params.put("orientation", orientation.value());
			return this;
		}

		public MediaGetListParams build() {
			return new MediaGetListParams(this);
		}

		private Multimap<String, String> params() {
			return this.params;
		}

	}

}

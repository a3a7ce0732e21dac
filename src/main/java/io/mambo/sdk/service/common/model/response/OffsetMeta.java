/*
 * Mutable holder for one OffsetPage, read and written through a plain getter and setter.
 */
package io.mambo.sdk.service.common.model.response;

public class OffsetMeta {

	private OffsetPage page;

	public OffsetPage getPage() {
		return this.page;
	}

	public void setPage(OffsetPage page) {
		this.page = page;
	}

}

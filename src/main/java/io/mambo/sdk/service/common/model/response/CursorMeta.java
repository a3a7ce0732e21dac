/*
 * Holds the cursor page metadata returned with a paged response.
 */
package io.mambo.sdk.service.common.model.response;

public class CursorMeta {
    private CursorPage page;

    public CursorPage getPage() {
        return page;
    }

    public void setPage(CursorPage page) {
        this.page = page;
    }
}

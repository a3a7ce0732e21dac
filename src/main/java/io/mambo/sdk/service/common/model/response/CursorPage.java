package io.mambo.sdk.service.common.model.response;

import lombok.Data;

/**
 * The cursors of a page, to send as pageAfter or pageBefore; null where there is no further page.
 */
@Data
public class CursorPage {
    private Integer pageSize;
    private String pageAfter;
    private String pageBefore;
}

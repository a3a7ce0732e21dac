package io.mambo.sdk.service.common.model.response;

import lombok.Data;

/**
 * Where a page lies in the whole list: its limit and offset, and the total count.
 */
@Data
public class OffsetPage {
    private Integer limit;
    private Integer offset;
    private Long total;
}

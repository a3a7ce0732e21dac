package io.mambo.sdk.service.common.model.response;

import java.util.List;

import lombok.Data;

/**
 * One page of a cursor-paged list: the page's elements and the cursors to the pages around it.
 */
@Data
public class CursorResponseEntity<T> {
    private List<T> data;
    private CursorMeta meta;
}

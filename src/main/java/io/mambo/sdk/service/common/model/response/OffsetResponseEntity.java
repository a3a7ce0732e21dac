package io.mambo.sdk.service.common.model.response;

import java.util.List;

import lombok.Data;

/**
 * One page of an offset-paged list: the page's elements and where the page lies in the list.
 */
@Data
public class OffsetResponseEntity<T> {
    private List<T> data;
    private OffsetMeta meta;
}

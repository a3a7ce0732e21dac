package io.mambo.sdk.service.common.model;

import lombok.Data;

/**
 * The id of a newly created aggregate, such as an activity.
 */
@Data
public class AggregateId {
    private String id;
}

package io.mambo.sdk.service.point.model;

import lombok.Data;

/**
 * The activity a transaction came from.
 */
@Data
public class TransactionSourceActivityDto {

    private String activityId;
}

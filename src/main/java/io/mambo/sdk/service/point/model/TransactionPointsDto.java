package io.mambo.sdk.service.point.model;

import lombok.Data;

/**
 * The point and amount one transaction moved.
 */
@Data
public class TransactionPointsDto {

    private String pointId;
    private Number points;
}

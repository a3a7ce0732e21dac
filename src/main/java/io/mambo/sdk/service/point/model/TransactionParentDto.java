package io.mambo.sdk.service.point.model;

import lombok.Data;

/**
 * The transaction this one follows from.
 */
@Data
public class TransactionParentDto {

    private String id;
}

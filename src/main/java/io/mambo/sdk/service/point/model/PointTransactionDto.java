/*
 * Holds one point transaction's type, amounts, expiry, flags, source, parent and processing time,
 * with Lombok @Data supplying accessors, equals, hashCode and toString.
 */
package io.mambo.sdk.service.point.model;

import lombok.Data;

@Data
public class PointTransactionDto {

    private String id;
    private String transactionType;
    private TransactionPointsDto points;
    private String expiryOn;
    /**
     * Primitive flags default to false when never set.
     */
    private boolean canBeNegative;
    private boolean debited;
    private boolean rejected;
    private TransactionSourceActivityDto source;
    private TransactionParentDto parent;
    private String processedOn;

    // Boolean flags are exposed with "get" accessors rather than "is"
    public boolean getCanBeNegative() {
        return canBeNegative;
    }

    public boolean getDebited() {
        return debited;
    }

    public boolean getRejected() {
        return rejected;
    }
}

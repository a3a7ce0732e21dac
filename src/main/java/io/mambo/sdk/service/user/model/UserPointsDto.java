/*
 * Holds one user's totals for a single point type as plain Number fields, each paired with a
 * JSON-ignored helper that wraps the raw value in a NumberConverter. Lombok's @Data leaves the
 * hand-written accessors in place and adds equals, hashCode and toString over all six fields.
 */
package io.mambo.sdk.service.user.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.point.model.PointDto;
import io.mambo.sdk.utils.NumberConverter;

import lombok.Data;

@Data
@Deprecated
public class UserPointsDto {

    private String pointId;
    private Number grandTotal;
    private Number spent;
    private Number expired;
    private Number balance;
    private PointDto point;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public Number getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Number grandTotal) {
        this.grandTotal = grandTotal;
    }

    @JsonIgnore
    public NumberConverter getGrandTotalHelper() {
        return new NumberConverter(grandTotal);
    }

    public Number getSpent() {
        return spent;
    }

    public void setSpent(Number spent) {
        this.spent = spent;
    }

    @JsonIgnore
    public NumberConverter getSpentHelper() {
        return new NumberConverter(spent);
    }

    public Number getExpired() {
        return expired;
    }

    public void setExpired(Number expired) {
        this.expired = expired;
    }

    @JsonIgnore
    public NumberConverter getExpiredHelper() {
        return new NumberConverter(expired);
    }

    public Number getBalance() {
        return balance;
    }

    public void setBalance(Number balance) {
        this.balance = balance;
    }

    @JsonIgnore
    public NumberConverter getBalanceHelper() {
        return new NumberConverter(balance);
    }

    public PointDto getPoint() {
        return point;
    }

    public void setPoint(PointDto point) {
        this.point = point;
    }
}

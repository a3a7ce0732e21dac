/*
 * Points entry (a point id, an amount, an expiry and a debited flag) whose setters log each field
 * name in initializedFields, so getInitializedFields can tell set fields from untouched nulls.
 */
package io.mambo.sdk.service.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.point.model.PointDto;
import io.mambo.sdk.utils.NumberConverter;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class PointStoreDto implements HasInitializedData {
    /**
     * Transient, so Lombok's generated equals and hashCode skip it; entries accumulate per setter
     * call and repeat on repeated calls.
     */
    private transient List<String> initializedFields = new ArrayList<>();

    private String pointId;
    private String expiryOn;
    private Number points;
    private PointDto point;
    private Boolean debited;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        initializedFields.add("pointId");
        this.pointId = pointId;
    }

    public Number getPoints() {
        return points;
    }

    public void setPoints(Number points) {
        initializedFields.add("points");
        this.points = points;
    }

    @JsonIgnore
    public NumberConverter getPointsHelper() {
        return new NumberConverter(points);
    }

    public PointDto getPoint() {
        return point;
    }

    /**
     * Unlike the other setters, this one does not record a field name, so point never appears in
     * getInitializedFields.
     */
    public void setPoint(PointDto point) {
        this.point = point;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public void setExpiryOn(String expiryOn) {
        initializedFields.add("expiryOn");
        this.expiryOn = expiryOn;
    }

    public Boolean getDebited() {
        return debited;
    }

    public void setDebited(Boolean debited) {
        initializedFields.add("debited");
        this.debited = debited;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

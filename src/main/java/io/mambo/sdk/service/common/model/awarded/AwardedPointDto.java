/*
 * Holds one awarded point amount: the point id, a parent id, an expiry string, the amount as a
 * Number, the point details and the debited and rejected flags. Lombok @Data supplies equals,
 * hashCode and toString, and skips the accessors already written by hand below.
 */
package io.mambo.sdk.service.common.model.awarded;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.point.model.PointDto;
import io.mambo.sdk.utils.NumberConverter;

import lombok.Data;

@Data
public class AwardedPointDto {

    private String parentId;

    private String pointId;

    private String expiryOn;

    /**
     * Typed as Number, so any numeric subtype can be stored; it may be null when no amount is set.
     */
    private Number points;

    private PointDto point;

    /**
     * Boxed Boolean, like rejected, so it stays null rather than false when never set.
     */
    private Boolean debited;

    private Boolean rejected;

    @JsonIgnore
    public NumberConverter getPointsHelper() {
        return new NumberConverter(points);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public Number getPoints() {
        return points;
    }

    public void setPoints(Number points) {
        this.points = points;
    }

    public PointDto getPoint() {
        return point;
    }

    public void setPoint(PointDto point) {
        this.point = point;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public void setExpiryOn(String expiryOn) {
        this.expiryOn = expiryOn;
    }

    public Boolean getDebited() {
        return debited;
    }

    public void setDebited(Boolean debited) {
        this.debited = debited;
    }

    public Boolean getRejected() {
        return rejected;
    }

    public void setRejected(Boolean rejected) {
        this.rejected = rejected;
    }
}

/*
 * Holds a target, an actual value and a map of named point values, each kept as a Number, and
 * offers NumberConverter wrappers over them.
 */
package io.mambo.sdk.service.kpi.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.utils.NumberConverter;

import java.util.Map;

import lombok.Data;

@Data
public class KpiTrackerDto {

    private Number target;
    private Number actual;
    private Map<String, Number> points;


    public Number getTarget() {
        return target;
    }

    public void setTarget(Number target) {
        this.target = target;
    }

    /**
     * Builds a new NumberConverter on each call. JsonIgnore keeps these helper getters out of
     * Jackson serialization, so only the raw numbers are written.
     */
    @JsonIgnore
    public NumberConverter getTargetHelper() {
        return new NumberConverter(target);
    }


    public Number getActual() {
        return actual;
    }


    public void setActual(Number actual) {
        this.actual = actual;
    }

    @JsonIgnore
    public NumberConverter getActualHelper() {
        return new NumberConverter(actual);
    }

    public Map<String, Number> getPoints() {
        return points;
    }

    public void setPoints(Map<String, Number> points) {
        this.points = points;
    }

    /**
     * Passes the whole points map to NumberConverter.toNumberConverter on each call.
     */
    @JsonIgnore
    public Map<String, NumberConverter> getPointsConverter() {
        return NumberConverter.toNumberConverter(this.points);
    }


}

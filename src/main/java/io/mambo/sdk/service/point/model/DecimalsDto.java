/*
 * Describes number formatting for a point as a precision and a rounding string. Like the point
 * model, it records each setter's field name in initializedFields, which getInitializedFields
 * exposes as the live list.
 */
package io.mambo.sdk.service.point.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class DecimalsDto implements HasInitializedData {

    /**
     * Transient, so it is left out of equals and hashCode.
     */
    private transient List<String> initializedFields = new ArrayList<>();

    private Integer precision;
    private String rounding;

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer precision) {
        initializedFields.add("precision");
        this.precision = precision;
    }

    public String getRounding() {
        return rounding;
    }

    public void setRounding(String rounding) {
        initializedFields.add("rounding");
        this.rounding = rounding;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

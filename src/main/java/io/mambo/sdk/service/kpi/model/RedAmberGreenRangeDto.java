/*
 * Holds one range of a red-amber-green scheme (a colour, a state and an upto bound) and tracks set
 * fields the same way as RedAmberGreenDto.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class RedAmberGreenRangeDto implements HasInitializedData {

    /**
     * Equality leaves this list out, so ranges with equal values compare equal whatever their
     * setter history.
     */
    @EqualsAndHashCode.Exclude
    private transient List<String> initializedFields = new ArrayList<>();

    private String colour;
    private String state;
    private Long upto;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        initializedFields.add("state");
        this.state = state;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        initializedFields.add("colour");
        this.colour = colour;
    }


    public Long getUpTo() {
        return upto;
    }

    /**
     * Records the name upto as the field spells it, not UpTo as in the accessor name.
     */
    public void setUpTo(Long upto) {
        initializedFields.add("upto");
        this.upto = upto;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

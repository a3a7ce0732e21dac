/*
 * Holds an integer limit and counter, each setter recording its field name so getInitializedFields
 * lists what was assigned.
 */
package io.mambo.sdk.service.common.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class ScarcityDto implements HasInitializedData {
    /**
     * Transient, so Lombok's equals and hashCode compare only limit and counter.
     */
    private transient List<String> initializedFields = new ArrayList<>();

    /**
     * Boxed Integers stay null until set, which is distinct from an explicit zero.
     */
    private Integer limit;
    private Integer counter;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        initializedFields.add("limit");
        this.limit = limit;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        initializedFields.add("counter");
        this.counter = counter;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

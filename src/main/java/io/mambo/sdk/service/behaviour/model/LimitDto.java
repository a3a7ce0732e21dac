package io.mambo.sdk.service.behaviour.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.common.model.interfaces.HasRecurrence;
import io.mambo.sdk.service.common.model.recurrence.RecurrenceDto;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * How many times a behaviour may be awarded to a user within a window, the window being a
 * recurrence like the other expirations of the library.
 */
@ToString
@EqualsAndHashCode
public class LimitDto implements HasInitializedData, HasRecurrence {
    private transient List<String> initializedFields = new ArrayList<>();

    private Integer count;
    private RecurrenceDto expiration;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        initializedFields.add("count");
        this.count = count;
    }

    @Override
    public RecurrenceDto getExpiration() {
        return expiration;
    }

    @Override
    public void setExpiration(RecurrenceDto expiration) {
        initializedFields.add("expiration");
        this.expiration = expiration;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

/*
 * Lets callers read and set an expiration expressed as a polymorphic recurrence value.
 */
package io.mambo.sdk.service.common.model.interfaces;

import io.mambo.sdk.service.common.model.recurrence.RecurrenceDto;

public interface HasRecurrence {

    RecurrenceDto getExpiration();

    void setExpiration(RecurrenceDto expiration);

}

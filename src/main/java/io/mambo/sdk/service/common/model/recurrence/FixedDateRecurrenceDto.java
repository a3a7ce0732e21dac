package io.mambo.sdk.service.common.model.recurrence;

import lombok.Data;

/**
 * Recurs on one date, kept as the received string like the other dates of the library.
 */
@Data
public class FixedDateRecurrenceDto implements RecurrenceDto {

    private String date;

    /**
     * Must equal the fixed_date name in RecurrenceDto's JsonSubTypes.
     */
    @Override
    public String getType() {
        return "fixed_date";
    }
}

/*
 * Recurrence with no period, recognized solely by its constant never type.
 */
package io.mambo.sdk.service.common.model.recurrence;

import lombok.Data;

@Data
public class NeverRecurrenceDto implements RecurrenceDto {

    @Override
    public String getType() {
        return "never";
    }
}

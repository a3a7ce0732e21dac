/*
 * Holds response counts as a total and per hour, day, week, month and year, with a last-updated
 * string.
 */
package io.mambo.sdk.service.campaign.model.results;

import lombok.Data;

@Data
public class ResponseCountersDto {

    private Long total;
    private Long hour;
    private Long day;
    private Long week;
    private Long month;
    private Long year;
    private String lastUpdatedOn;

}

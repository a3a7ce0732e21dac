/*
 * Summary of a bulk reject call: counts of rejected and failed activities, plus per-activity
 * results.
 */
package io.mambo.sdk.service.common.model.response;

import java.util.List;

import lombok.Data;

@Data
public class RejectActivityBulkResponse {
    private Long numOfRejected;
    private Long numOfFailed;
    private List<RejectActivityResponse> rejected;
}

package io.mambo.sdk.service.common.model.response;

import lombok.Data;

/**
 * One activity that a bulk rejection rejected.
 */
@Data
public class RejectActivityResponse {
    private String activityId;
}

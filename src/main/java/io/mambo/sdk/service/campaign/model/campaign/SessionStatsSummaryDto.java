package io.mambo.sdk.service.campaign.model.campaign;

import lombok.Data;

/**
 * A summary for all Sessions of the Campaign
 */
@Data
public class SessionStatsSummaryDto {

    /**
     * Mean time taken, in seconds, to complete the Campaign.
     */
    private Long meanCompletionSeconds;

    /**
     * Number of Sessions assigned and not disqualified
     */
    private Long active;

    /**
     * Number of completed Sessions
     */
    private Long completed;

    /**
     * Number of abandoned Sessions
     */
    private Long abandoned;

    /**
     * Number of disqualified Sessions
     */
    private Long disqualified;

    /**
     * Number of failed authentication attempts to log in as a participant
     */
    private Long failedAuth;

}

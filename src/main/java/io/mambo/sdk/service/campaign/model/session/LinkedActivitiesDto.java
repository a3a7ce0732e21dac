/*
 * Groups three activity ids, for participation, completion and quiz prize.
 */
package io.mambo.sdk.service.campaign.model.session;

import lombok.Data;

@Data
public class LinkedActivitiesDto {
    private String participationActivityId;
    private String completionActivityId;
    private String quizPrizeActivityId;
}

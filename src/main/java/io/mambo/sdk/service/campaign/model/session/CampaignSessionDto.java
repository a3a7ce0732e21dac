/*
 * Lombok data holder for one campaign session record: the campaign and distribution ids, user
 * identification, status, page responses, dynamic variables and linked activities.
 */
package io.mambo.sdk.service.campaign.model.session;

import io.mambo.sdk.service.campaign.model.session.response.PageResponseDto;

import java.util.List;

import lombok.Data;

@Data
public class CampaignSessionDto {
    private String id;
    private String campaignId;
    private String distributionId;
    /**
     * Timestamps stay raw strings and are never parsed here.
     */
    private String startedOn;
    private String completedOn;
    private List<String> invalidatedQuestions;
    private UserIdentificationDto userIdentification;
    private String status;
    private List<PageResponseDto> responses;
    private List<DynamicVariableDto> dynamicVariables;
    private LinkedActivitiesDto linkedActivities;
    private String previewOf;


}

/*
 * Maps the campaign question endpoints onto typed calls, each ending in a single ApiRequest sent
 * through the adapter that AbstractService holds. Each operation is offered as a set of overloads
 * that narrow to one: an id-only form wraps the id in its params type, a form without options
 * supplies RequestOptions.create(), and the fullest form builds and sends the request. Listing and
 * creating go through a campaign id, while get, update, delete and clone go through a question id.
 * Only the list call asks for a paged OffsetResponseEntity, and delete is the only call that
 * returns Status instead of a CampaignQuestionDto.
 */
package io.mambo.sdk.service.campaign;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.campaign.data.question.CampaignQuestionRequestData;
import io.mambo.sdk.service.campaign.model.question.CampaignQuestionDto;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionCloneParams;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionCreateParams;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionDeleteParams;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionGetListParams;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionGetParams;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionUpdateParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.OffsetResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;

public class CampaignsQuestionService extends AbstractService {

    /**
     * Path under a campaign used by list and create; {campaignId} stays as a placeholder in the
     * string and the id itself is carried by the params object.
     */
    private static final String CAMPAIGN_QUESTIONS_URI = "/v1/campaigns/{campaignId}/questions";
    /**
     * Question-level path for get, update and delete; it omits the campaign, so a question id
     * alone locates the question.
     */
    private static final String QUESTIONS_ID_URI = "/v1/campaigns/questions/{questionId}";
    /**
     * Clone path, being the question path with a clone segment added.
     */
    private static final String QUESTION_CLONE_URI = "/v1/campaigns/questions/{questionId}/clone";

    /**
     * The adapter goes to AbstractService and is read back through apiClient() in each
     * request-building overload.
     */
    public CampaignsQuestionService(final ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    public OffsetResponseEntity<CampaignQuestionDto> getQuestions(final String campaignId) {
        // Builds list params with only campaignId set, leaving any other list filters at their
        // builder defaults.
        return getQuestions(CampaignQuestionGetListParams.builder().campaignId(campaignId).build());
    }

    public OffsetResponseEntity<CampaignQuestionDto> getQuestions(final CampaignQuestionGetListParams params) {
        return getQuestions(params, RequestOptions.create());
    }

    public OffsetResponseEntity<CampaignQuestionDto> getQuestions(final CampaignQuestionGetListParams params, final RequestOptions requestOptions) {
        // OFFSET_RESPONSE_ENTITY with CampaignQuestionDto as responseClass marks the reply as a
        // page of questions; single-item calls set only responseClass.
        return apiClient().request(ApiRequest.<OffsetResponseEntity<CampaignQuestionDto>>builder()
                .apiPath(CAMPAIGN_QUESTIONS_URI)
                .responseClass(CampaignQuestionDto.class)
                .responseType(ResponseType.OFFSET_RESPONSE_ENTITY)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignQuestionDto create(final String campaignId,
                                      final CampaignQuestionRequestData data) {
        // Options are defaulted here first, and params are built only in the next overload, the
        // reverse of the get and delete shortcuts.
        return create(campaignId, data, RequestOptions.create());
    }

    public CampaignQuestionDto create(final String campaignId,
                                      final CampaignQuestionRequestData data,
                                      final RequestOptions requestOptions) {
        // Create params hold only campaignId; the question content travels in data.
        final CampaignQuestionCreateParams params = CampaignQuestionCreateParams.builder().campaignId(campaignId).build();
        return create(params, data, requestOptions);
    }

    public CampaignQuestionDto create(final CampaignQuestionCreateParams params,
                                      final CampaignQuestionRequestData data) {
        return create(params, data, RequestOptions.create());
    }

    public CampaignQuestionDto create(final CampaignQuestionCreateParams params,
                                      final CampaignQuestionRequestData data,
                                      final RequestOptions requestOptions) {
        // POST with data as the body to the campaign-scoped path, returning one
        // CampaignQuestionDto.
        return apiClient().request(ApiRequest.<CampaignQuestionDto>builder()
                .apiPath(CAMPAIGN_QUESTIONS_URI)
                .responseClass(CampaignQuestionDto.class)
                .method(HttpMethod.POST)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignQuestionDto get(final String questionId) {
        // Get params are built from the question id alone.
        return get(CampaignQuestionGetParams.builder().questionId(questionId).build());
    }

    public CampaignQuestionDto get(final CampaignQuestionGetParams params) {
        return get(params, RequestOptions.create());
    }

    public CampaignQuestionDto get(final CampaignQuestionGetParams params, final RequestOptions requestOptions) {
        // GET on the question path with no body.
        return apiClient().request(ApiRequest.<CampaignQuestionDto>builder()
                .apiPath(QUESTIONS_ID_URI)
                .responseClass(CampaignQuestionDto.class)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignQuestionDto update(final String questionId,
                                      final CampaignQuestionRequestData data) {
        // Same ordering as create: default options come before params are built.
        return update(questionId, data, RequestOptions.create());
    }

    public CampaignQuestionDto update(final String questionId,
                                      final CampaignQuestionRequestData data,
                                      final RequestOptions requestOptions) {
        // Update params carry only questionId, so every field to change must be present in data.
        final CampaignQuestionUpdateParams params = CampaignQuestionUpdateParams.builder().questionId(questionId).build();
        return update(params, data, requestOptions);
    }

    public CampaignQuestionDto update(final CampaignQuestionUpdateParams params,
                                      final CampaignQuestionRequestData data) {
        return update(params, data, RequestOptions.create());
    }

    public CampaignQuestionDto update(final CampaignQuestionUpdateParams params,
                                      final CampaignQuestionRequestData data,
                                      final RequestOptions requestOptions) {
        // PUT to the question path with data as the body.
        return apiClient().request(ApiRequest.<CampaignQuestionDto>builder()
                .apiPath(QUESTIONS_ID_URI)
                .responseClass(CampaignQuestionDto.class)
                .method(HttpMethod.PUT)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Returns Status rather than the question DTO.
     */
    public Status delete(final String questionId) {
        return delete(CampaignQuestionDeleteParams.builder().questionId(questionId).build());
    }

    public Status delete(final CampaignQuestionDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    public Status delete(final CampaignQuestionDeleteParams params, final RequestOptions requestOptions) {
        // DELETE sends no body and maps the reply to Status.
        return apiClient().request(ApiRequest.<Status>builder()
                .apiPath(QUESTIONS_ID_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Clone needs only the id of the question to copy.
     */
    public CampaignQuestionDto clone(final String questionId) {
        return clone(CampaignQuestionCloneParams.builder().questionId(questionId).build());
    }

    public CampaignQuestionDto clone(final CampaignQuestionCloneParams params) {
        return clone(params, RequestOptions.create());
    }

    public CampaignQuestionDto clone(final CampaignQuestionCloneParams params, final RequestOptions requestOptions) {
        // POST with no requestData, so nothing about the copy is set in this call; changes go
        // through update afterwards.
        return apiClient().request(ApiRequest.<CampaignQuestionDto>builder()
                .apiPath(QUESTION_CLONE_URI)
                .responseClass(CampaignQuestionDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Returns a new empty CampaignQuestionRequestData for callers to fill and pass to create or
     * update; no request is made.
     */
    public CampaignQuestionRequestData newCampaignQuestionRequestData() {
        return new CampaignQuestionRequestData();
    }

}

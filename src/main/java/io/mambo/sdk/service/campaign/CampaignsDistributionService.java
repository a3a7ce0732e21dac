/*
 * Wraps the campaign distribution endpoints as typed calls, each of which builds one ApiRequest
 * and hands it to the adapter inherited from AbstractService. Each operation is a chain of
 * overloads: the id-only variant wraps the id in the matching params builder, the variant without
 * options supplies RequestOptions.create(), and only the fullest overload builds the request. List
 * and create address distributions under a campaign, while get, update, delete, restore and clone
 * address one distribution by its own id. Apart from what the constructor passes to the
 * superclass, the class holds only constant paths, so calls do not depend on each other's order.
 */
package io.mambo.sdk.service.campaign;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.campaign.data.distribution.CampaignDistributionRequestData;
import io.mambo.sdk.service.campaign.model.distribution.CampaignDistributionDto;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionCloneParams;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionCreateParams;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionDeleteParams;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionGetListParams;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionGetParams;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionRestoreParams;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionUpdateParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.OffsetResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;

public class CampaignsDistributionService extends AbstractService {

    /**
     * Collection path scoped to a campaign, used by list and create; the {campaignId} placeholder
     * stays in the string, and the id itself travels inside the params object sent with it.
     */
    private static final String CAMPAIGN_DISTRIBUTIONS_URI = "/v1/campaigns/{campaignId}/distributions";
    /**
     * Single-distribution path shared by get, update and delete, which differ only in HTTP method,
     * response class and whether a body is sent; it is not nested under a campaign, so a
     * distribution id alone is enough.
     */
    private static final String DISTRIBUTIONS_ID_URI = "/v1/campaigns/distributions/{distributionId}";
    /**
     * Restore and clone paths extend the single-distribution path with an action segment, and both
     * are sent as POST without a body.
     */
    private static final String DISTRIBUTION_RESTORE_URI = "/v1/campaigns/distributions/{distributionId}/restore";
    private static final String DISTRIBUTION_CLONE_URI = "/v1/campaigns/distributions/{distributionId}/clone";

    /**
     * The adapter is passed to AbstractService and read back through apiClient() by every
     * request-building overload below.
     */
    public CampaignsDistributionService(final ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    /**
     * Builds list params holding only the campaign id, so any other list filters keep their
     * builder defaults, then falls through to the overload that adds default options.
     */
    public OffsetResponseEntity<CampaignDistributionDto> getDistributions(final String campaignId) {
        return getDistributions(CampaignDistributionGetListParams.builder().campaignId(campaignId).build());
    }

    public OffsetResponseEntity<CampaignDistributionDto> getDistributions(final CampaignDistributionGetListParams params) {
        // Fills in options from RequestOptions.create() so that callers without options still
        // reach the single overload that builds the request.
        return getDistributions(params, RequestOptions.create());
    }

    public OffsetResponseEntity<CampaignDistributionDto> getDistributions(final CampaignDistributionGetListParams params, final RequestOptions requestOptions) {
        // Only list calls set ResponseType.OFFSET_RESPONSE_ENTITY; together with responseClass it
        // marks the result as an OffsetResponseEntity of CampaignDistributionDto items, matching
        // the declared return type, while single-item calls give only the response class.
        return apiClient().request(ApiRequest.<OffsetResponseEntity<CampaignDistributionDto>>builder()
                .apiPath(CAMPAIGN_DISTRIBUTIONS_URI)
                .responseClass(CampaignDistributionDto.class)
                .responseType(ResponseType.OFFSET_RESPONSE_ENTITY)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignDistributionDto create(final String campaignId,
                                          final CampaignDistributionRequestData data) {
        // Unlike get and delete, the id-based create adds default options first and builds its
        // params only in the three-argument overload.
        return create(campaignId, data, RequestOptions.create());
    }

    public CampaignDistributionDto create(final String campaignId,
                                          final CampaignDistributionRequestData data,
                                          final RequestOptions requestOptions) {
        // Only campaignId is set on the create params; the distribution's content comes separately
        // through data.
        final CampaignDistributionCreateParams params = CampaignDistributionCreateParams.builder().campaignId(campaignId).build();
        return create(params, data, requestOptions);
    }

    public CampaignDistributionDto create(final CampaignDistributionCreateParams params,
                                          final CampaignDistributionRequestData data) {
        return create(params, data, RequestOptions.create());
    }

    public CampaignDistributionDto create(final CampaignDistributionCreateParams params,
                                          final CampaignDistributionRequestData data,
                                          final RequestOptions requestOptions) {
        // POST to the campaign-scoped path with data as the body; the reply is read as a single
        // CampaignDistributionDto.
        return apiClient().request(ApiRequest.<CampaignDistributionDto>builder()
                .apiPath(CAMPAIGN_DISTRIBUTIONS_URI)
                .responseClass(CampaignDistributionDto.class)
                .method(HttpMethod.POST)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignDistributionDto get(final String distributionId) {
        // Get params built here carry only the distribution id.
        return get(CampaignDistributionGetParams.builder().distributionId(distributionId).build());
    }

    public CampaignDistributionDto get(final CampaignDistributionGetParams params) {
        return get(params, RequestOptions.create());
    }

    public CampaignDistributionDto get(final CampaignDistributionGetParams params, final RequestOptions requestOptions) {
        // GET on the single-distribution path with no request body.
        return apiClient().request(ApiRequest.<CampaignDistributionDto>builder()
                .apiPath(DISTRIBUTIONS_ID_URI)
                .responseClass(CampaignDistributionDto.class)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignDistributionDto update(final String distributionId,
                                          final CampaignDistributionRequestData data) {
        // Same ordering as create: default options are added before the id is wrapped in params.
        return update(distributionId, data, RequestOptions.create());
    }

    public CampaignDistributionDto update(final String distributionId,
                                          final CampaignDistributionRequestData data,
                                          final RequestOptions requestOptions) {
        // The update params carry only distributionId, so every field to change has to be in data.
        final CampaignDistributionUpdateParams params = CampaignDistributionUpdateParams.builder().distributionId(distributionId).build();
        return update(params, data, requestOptions);
    }

    public CampaignDistributionDto update(final CampaignDistributionUpdateParams params,
                                          final CampaignDistributionRequestData data) {
        return update(params, data, RequestOptions.create());
    }

    public CampaignDistributionDto update(final CampaignDistributionUpdateParams params,
                                          final CampaignDistributionRequestData data,
                                          final RequestOptions requestOptions) {
        // PUT on the same path as get, differing by method and by sending data as the body.
        return apiClient().request(ApiRequest.<CampaignDistributionDto>builder()
                .apiPath(DISTRIBUTIONS_ID_URI)
                .responseClass(CampaignDistributionDto.class)
                .method(HttpMethod.PUT)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Returns a Status rather than the distribution's DTO, so callers get no copy of what was
     * deleted.
     */
    public Status delete(final String distributionId) {
        return delete(CampaignDistributionDeleteParams.builder().distributionId(distributionId).build());
    }

    public Status delete(final CampaignDistributionDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    public Status delete(final CampaignDistributionDeleteParams params, final RequestOptions requestOptions) {
        // DELETE sends no body and maps the reply to Status.
        return apiClient().request(ApiRequest.<Status>builder()
                .apiPath(DISTRIBUTIONS_ID_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Restore returns the distribution as a DTO, whereas delete returns only a Status.
     */
    public CampaignDistributionDto restore(final String distributionId) {
        return restore(CampaignDistributionRestoreParams.builder().distributionId(distributionId).build());
    }

    public CampaignDistributionDto restore(final CampaignDistributionRestoreParams params) {
        return restore(params, RequestOptions.create());
    }

    public CampaignDistributionDto restore(final CampaignDistributionRestoreParams params, final RequestOptions requestOptions) {
        // POST with no requestData: the params alone identify which distribution to restore.
        return apiClient().request(ApiRequest.<CampaignDistributionDto>builder()
                .apiPath(DISTRIBUTION_RESTORE_URI)
                .responseClass(CampaignDistributionDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignDistributionDto clone(final String distributionId) {
        return clone(CampaignDistributionCloneParams.builder().distributionId(distributionId).build());
    }

    public CampaignDistributionDto clone(final CampaignDistributionCloneParams params) {
        return clone(params, RequestOptions.create());
    }

    public CampaignDistributionDto clone(final CampaignDistributionCloneParams params, final RequestOptions requestOptions) {
        // Same shape as restore but on the clone path; no body is sent, so nothing about the copy
        // can be set in this call, and changes go through update afterwards.
        return apiClient().request(ApiRequest.<CampaignDistributionDto>builder()
                .apiPath(DISTRIBUTION_CLONE_URI)
                .responseClass(CampaignDistributionDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Returns a new empty request-data object for callers to fill in and pass to create or update;
     * it makes no API call.
     */
    public CampaignDistributionRequestData newCampaignDistributionRequestData() {
        return new CampaignDistributionRequestData();
    }

}

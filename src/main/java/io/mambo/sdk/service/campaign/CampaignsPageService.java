/*
 * Exposes the campaign page endpoints as typed calls that each assemble one ApiRequest and pass it
 * to the adapter held by AbstractService. Every operation is a ladder of overloads: an id-only
 * form wraps the id in its params builder, a form without options adds RequestOptions.create(),
 * and the fullest form alone builds the request. List and create work under a campaign id, while
 * get, update, delete and clone work on a page id. There is no restore operation here, unlike the
 * distribution service.
 */
package io.mambo.sdk.service.campaign;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.campaign.data.page.CampaignPageRequestData;
import io.mambo.sdk.service.campaign.model.page.CampaignPageDto;
import io.mambo.sdk.service.campaign.param.page.CampaignPageCloneParams;
import io.mambo.sdk.service.campaign.param.page.CampaignPageCreateParams;
import io.mambo.sdk.service.campaign.param.page.CampaignPageDeleteParams;
import io.mambo.sdk.service.campaign.param.page.CampaignPageGetListParams;
import io.mambo.sdk.service.campaign.param.page.CampaignPageGetParams;
import io.mambo.sdk.service.campaign.param.page.CampaignPageUpdateParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.OffsetResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;

public class CampaignsPageService extends AbstractService {

    /**
     * Campaign-scoped collection path for list and create; the {campaignId} placeholder is left in
     * the string and the id rides in the params object.
     */
    private static final String CAMPAIGN_PAGES_URI = "/v1/campaigns/{campaignId}/pages";
    /**
     * Page-scoped path shared by get, update and delete, which are told apart only by HTTP method,
     * body and response class.
     */
    private static final String PAGES_ID_URI = "/v1/campaigns/pages/{pageId}";
    /**
     * Clone path, which is the page path plus a clone segment.
     */
    private static final String PAGE_CLONE_URI = "/v1/campaigns/pages/{pageId}/clone";

    /**
     * Stores the adapter in AbstractService, where apiClient() later reads it.
     */
    public CampaignsPageService(final ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    public OffsetResponseEntity<CampaignPageDto> getPages(final String campaignId) {
        // Only campaignId is set on the list params; any other list filters keep their builder
        // defaults.
        return getPages(CampaignPageGetListParams.builder().campaignId(campaignId).build());
    }

    public OffsetResponseEntity<CampaignPageDto> getPages(final CampaignPageGetListParams params) {
        return getPages(params, RequestOptions.create());
    }

    public OffsetResponseEntity<CampaignPageDto> getPages(final CampaignPageGetListParams params, final RequestOptions requestOptions) {
        // OFFSET_RESPONSE_ENTITY plus CampaignPageDto as responseClass gives the paged
        // OffsetResponseEntity<CampaignPageDto> this method returns.
        return apiClient().request(ApiRequest.<OffsetResponseEntity<CampaignPageDto>>builder()
                .apiPath(CAMPAIGN_PAGES_URI)
                .responseClass(CampaignPageDto.class)
                .responseType(ResponseType.OFFSET_RESPONSE_ENTITY)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignPageDto create(final String campaignId,
                                  final CampaignPageRequestData data) {
        // Default options are added here, before the campaign id is turned into params in the
        // three-argument form.
        return create(campaignId, data, RequestOptions.create());
    }

    public CampaignPageDto create(final String campaignId,
                                  final CampaignPageRequestData data,
                                  final RequestOptions requestOptions) {
        // The create params carry just campaignId; the page content arrives in data.
        final CampaignPageCreateParams params = CampaignPageCreateParams.builder().campaignId(campaignId).build();
        return create(params, data, requestOptions);
    }

    public CampaignPageDto create(final CampaignPageCreateParams params,
                                  final CampaignPageRequestData data) {
        return create(params, data, RequestOptions.create());
    }

    public CampaignPageDto create(final CampaignPageCreateParams params,
                                  final CampaignPageRequestData data,
                                  final RequestOptions requestOptions) {
        // POST with data as the body on the campaign-scoped path.
        return apiClient().request(ApiRequest.<CampaignPageDto>builder()
                .apiPath(CAMPAIGN_PAGES_URI)
                .responseClass(CampaignPageDto.class)
                .method(HttpMethod.POST)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignPageDto get(final String pageId) {
        // Get params hold only the page id.
        return get(CampaignPageGetParams.builder().pageId(pageId).build());
    }

    public CampaignPageDto get(final CampaignPageGetParams params) {
        return get(params, RequestOptions.create());
    }

    public CampaignPageDto get(final CampaignPageGetParams params, final RequestOptions requestOptions) {
        // GET sends no body and reads one CampaignPageDto.
        return apiClient().request(ApiRequest.<CampaignPageDto>builder()
                .apiPath(PAGES_ID_URI)
                .responseClass(CampaignPageDto.class)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public CampaignPageDto update(final String pageId,
                                  final CampaignPageRequestData data) {
        return update(pageId, data, RequestOptions.create());
    }

    public CampaignPageDto update(final String pageId,
                                  final CampaignPageRequestData data,
                                  final RequestOptions requestOptions) {
        // Update params carry just pageId, so all fields to change must be set on data.
        final CampaignPageUpdateParams params = CampaignPageUpdateParams.builder().pageId(pageId).build();
        return update(params, data, requestOptions);
    }

    public CampaignPageDto update(final CampaignPageUpdateParams params,
                                  final CampaignPageRequestData data) {
        return update(params, data, RequestOptions.create());
    }

    public CampaignPageDto update(final CampaignPageUpdateParams params,
                                  final CampaignPageRequestData data,
                                  final RequestOptions requestOptions) {
        // PUT to the same path as get, with data as the body.
        return apiClient().request(ApiRequest.<CampaignPageDto>builder()
                .apiPath(PAGES_ID_URI)
                .responseClass(CampaignPageDto.class)
                .method(HttpMethod.PUT)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Delete yields a Status, not the page DTO.
     */
    public Status delete(final String pageId) {
        return delete(CampaignPageDeleteParams.builder().pageId(pageId).build());
    }

    public Status delete(final CampaignPageDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    public Status delete(final CampaignPageDeleteParams params, final RequestOptions requestOptions) {
        // DELETE without a body; the reply is mapped to Status.
        return apiClient().request(ApiRequest.<Status>builder()
                .apiPath(PAGES_ID_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Clone takes only the source page id.
     */
    public CampaignPageDto clone(final String pageId) {
        return clone(CampaignPageCloneParams.builder().pageId(pageId).build());
    }

    public CampaignPageDto clone(final CampaignPageCloneParams params) {
        return clone(params, RequestOptions.create());
    }

    public CampaignPageDto clone(final CampaignPageCloneParams params, final RequestOptions requestOptions) {
        // POST with no requestData, so the copy cannot be altered in the same call.
        return apiClient().request(ApiRequest.<CampaignPageDto>builder()
                .apiPath(PAGE_CLONE_URI)
                .responseClass(CampaignPageDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Hands back a new empty CampaignPageRequestData for use with create or update, without
     * contacting the API.
     */
    public CampaignPageRequestData newCampaignPageRequestData() {
        return new CampaignPageRequestData();
    }

}

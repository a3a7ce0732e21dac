/*
 * Wraps the campaign endpoints of the HTTP API in typed methods: listing and searching a site's
 * campaigns, create, read, update and delete by campaign ID, and the publish, discard-changes,
 * reset, clone and results actions. Each operation is a chain of overloads. The short forms build
 * the params object from a plain ID or site URL, then add a fresh default RequestOptions, and only
 * the last overload describes the request for the shared ApiRequestAdapter. The constructor hands
 * that same adapter to four sub-services (distributions, pages, questions and sessions), which
 * callers reach through the accessor methods.
 */
package io.mambo.sdk.service.campaign;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.campaign.data.CampaignRequestData;
import io.mambo.sdk.service.campaign.model.campaign.CampaignDto;
import io.mambo.sdk.service.campaign.model.results.CampaignResultsDto;
import io.mambo.sdk.service.campaign.param.CampaignCloneParams;
import io.mambo.sdk.service.campaign.param.CampaignCreateParams;
import io.mambo.sdk.service.campaign.param.CampaignDeleteParams;
import io.mambo.sdk.service.campaign.param.CampaignDiscardChangesParams;
import io.mambo.sdk.service.campaign.param.CampaignGetListParams;
import io.mambo.sdk.service.campaign.param.CampaignGetParams;
import io.mambo.sdk.service.campaign.param.CampaignGetResultsParams;
import io.mambo.sdk.service.campaign.param.CampaignPublishParams;
import io.mambo.sdk.service.campaign.param.CampaignResetParams;
import io.mambo.sdk.service.campaign.param.CampaignSearchParams;
import io.mambo.sdk.service.campaign.param.CampaignUpdateParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;

public class CampaignsService extends AbstractService {

  /**
   * Each template's {siteUrl} or {campaignId} placeholder matches the field that the shorter
   * overloads set on the params builder. Site paths serve listing, searching and creating, and the
   * ID paths serve every call that acts on one campaign.
   */
  private static final String CAMPAIGNS_SITE_URI = "/v1/{siteUrl}/campaigns";
  private static final String CAMPAIGNS_SITE_SEARCH_URI = "/v1/{siteUrl}/campaigns/search";
  /**
   * Shared by get, update and delete, which differ only in HTTP method (GET, PUT, DELETE) and in
   * response class.
   */
  private static final String CAMPAIGNS_ID_URI = "/v1/campaigns/{campaignId}";
  private static final String CAMPAIGN_PUBLISH_URI = "/v1/campaigns/{campaignId}/publish";
  private static final String CAMPAIGN_DISCARD_URI = "/v1/campaigns/{campaignId}/discardChanges";
  private static final String CAMPAIGN_RESET_URI = "/v1/campaigns/{campaignId}/reset";
  private static final String CAMPAIGN_CLONE_URI = "/v1/campaigns/{campaignId}/clone";
  private static final String CAMPAIGN_RESULTS_URI = "/v1/campaigns/{campaignId}/results";

  /**
   * Each sub-service is built once in the constructor and never reassigned, so the accessors below
   * return the same instance on every call.
   */
  private final CampaignsDistributionService distributionService;
  private final CampaignsPageService pageService;
  private final CampaignsQuestionService questionService;
  private final CampaignsSessionService sessionService;

  /**
   * Every sub-service gets the same adapter as this service, so all campaign calls go through one
   * client and its configuration.
   */
  public CampaignsService(ApiRequestAdapter apiClient) {
    super(apiClient);
    this.distributionService = new CampaignsDistributionService(apiClient);
    this.pageService = new CampaignsPageService(apiClient);
    this.questionService = new CampaignsQuestionService(apiClient);
    this.sessionService = new CampaignsSessionService(apiClient);
  }

  /**
   * Shortest form: builds list params that carry only the site URL, leaving any other list
   * settings at the builder's defaults.
   */
  public CursorResponseEntity<CampaignDto> getCampaigns(final String siteUrl) {
    return getCampaigns(
        CampaignGetListParams.builder()
            .siteUrl(siteUrl)
            .build());
  }

  /**
   * Supplies a new RequestOptions.create() on each call; callers who need custom options use the
   * three-argument form.
   */
  public CursorResponseEntity<CampaignDto> getCampaigns(CampaignGetListParams params) {
    return getCampaigns(params, RequestOptions.create());
  }

  /**
   * The Void type argument marks a request with no body. CURSOR_RESPONSE_ENTITY together with
   * responseClass CampaignDto asks the adapter to wrap the items in a cursor-paged entity instead
   * of decoding a single object.
   */
  public CursorResponseEntity<CampaignDto> getCampaigns(CampaignGetListParams params, RequestOptions requestOptions) {
    return apiClient().<Void, CursorResponseEntity<CampaignDto>>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGNS_SITE_URI)
            .responseClass(CampaignDto.class)
            .responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Chains the same way as getCampaigns, adding default options here.
   */
  public CursorResponseEntity<CampaignDto> search(CampaignSearchParams params) {
    return search(params, RequestOptions.create());
  }

  /**
   * Matches the full getCampaigns request except for the /search path, so the search criteria
   * travel only through the params object.
   */
  public CursorResponseEntity<CampaignDto> search(CampaignSearchParams params, RequestOptions requestOptions) {
    return apiClient().<Void, CursorResponseEntity<CampaignDto>>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGNS_SITE_SEARCH_URI)
            .responseClass(CampaignDto.class)
            .responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Builds params from the site URL, then falls through to the params overload, which adds the
   * default options.
   */
  public CampaignDto create(String siteUrl, CampaignRequestData data) {
    return create(CampaignCreateParams.builder().siteUrl(siteUrl).build(), data);
  }

  /**
   * Same as the two-argument form but keeps the caller's options instead of the default.
   */
  public CampaignDto create(String siteUrl, CampaignRequestData data, RequestOptions requestOptions) {
    final CampaignCreateParams params = CampaignCreateParams.builder().siteUrl(siteUrl).build();
    return create(params, data, requestOptions);
  }

  public CampaignDto create(CampaignCreateParams params, CampaignRequestData data) {
    return create(params, data, RequestOptions.create());
  }

  /**
   * Unlike the listing calls, the body type here is CampaignRequestData, sent as the POST payload.
   * No responseType is set, so the reply is read as one CampaignDto.
   */
  public CampaignDto create(CampaignCreateParams params, CampaignRequestData data, RequestOptions requestOptions) {
    return apiClient().<CampaignRequestData, CampaignDto>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGNS_SITE_URI)
            .responseClass(CampaignDto.class)
            .method(HttpMethod.POST)
            .requestData(data)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Wraps the ID in CampaignGetParams so it can fill the {campaignId} placeholder of
   * CAMPAIGNS_ID_URI.
   */
  public CampaignDto get(String campaignId) {
    return get(
        CampaignGetParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public CampaignDto get(CampaignGetParams params) {
    return get(params, RequestOptions.create());
  }

  public CampaignDto get(CampaignGetParams params, RequestOptions requestOptions) {
    return apiClient().<Void, CampaignDto>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGNS_ID_URI)
            .responseClass(CampaignDto.class)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Goes through the three-argument String overload rather than straight to the params form; both
   * paths end in the same PUT.
   */
  public CampaignDto update(String campaignId, CampaignRequestData data) {
    return update(campaignId, data, RequestOptions.create());
  }

  public CampaignDto update(String campaignId, CampaignRequestData data, RequestOptions requestOptions) {
    final CampaignUpdateParams params = CampaignUpdateParams.builder().campaignId(campaignId).build();
    return update(params, data, requestOptions);
  }

  public CampaignDto update(CampaignUpdateParams params, CampaignRequestData data) {
    return update(params, data, RequestOptions.create());
  }

  /**
   * Sends a PUT to the ID path with the request data as body and returns the campaign decoded from
   * the reply.
   */
  public CampaignDto update(CampaignUpdateParams params, CampaignRequestData data, RequestOptions requestOptions) {
    return apiClient().<CampaignRequestData, CampaignDto>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGNS_ID_URI)
            .responseClass(CampaignDto.class)
            .method(HttpMethod.PUT)
            .requestData(data)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Wraps the ID in delete params, then adds default options through the next overload.
   */
  public Status delete(String campaignId) {
    return delete(
        CampaignDeleteParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public Status delete(CampaignDeleteParams params) {
    return delete(params, RequestOptions.create());
  }

  /**
   * Returns a Status rather than the deleted campaign.
   */
  public Status delete(CampaignDeleteParams params, RequestOptions requestOptions) {
    return apiClient().<Void, Status>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGNS_ID_URI)
            .responseClass(Status.class)
            .method(HttpMethod.DELETE)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public Status publish(String campaignId) {
    return publish(
        CampaignPublishParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public Status publish(CampaignPublishParams params) {
    return publish(params, RequestOptions.create());
  }

  /**
   * publish, discardChanges and reset share this shape: a POST to an action path under the
   * campaign ID with no body (Void), answered by a Status.
   */
  public Status publish(CampaignPublishParams params, RequestOptions requestOptions) {
    return apiClient().<Void, Status>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_PUBLISH_URI)
            .responseClass(Status.class)
            .method(HttpMethod.POST)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public Status discardChanges(String campaignId) {
    return discardChanges(
        CampaignDiscardChangesParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public Status discardChanges(CampaignDiscardChangesParams params) {
    return discardChanges(params, RequestOptions.create());
  }

  /**
   * Same request as publish except for the discardChanges path.
   */
  public Status discardChanges(CampaignDiscardChangesParams params, RequestOptions requestOptions) {
    return apiClient().<Void, Status>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_DISCARD_URI)
            .responseClass(Status.class)
            .method(HttpMethod.POST)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public Status reset(String campaignId) {
    return reset(
        CampaignResetParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public Status reset(CampaignResetParams params) {
    return reset(params, RequestOptions.create());
  }

  /**
   * Same request as publish except for the reset path.
   */
  public Status reset(CampaignResetParams params, RequestOptions requestOptions) {
    return apiClient().<Void, Status>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_RESET_URI)
            .responseClass(Status.class)
            .method(HttpMethod.POST)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public CampaignDto clone(String campaignId) {
    return clone(
        CampaignCloneParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public CampaignDto clone(CampaignCloneParams params) {
    return clone(params, RequestOptions.create());
  }

  /**
   * A POST with no body like publish, but the reply is decoded as a CampaignDto instead of a
   * Status.
   */
  public CampaignDto clone(CampaignCloneParams params, RequestOptions requestOptions) {
    return apiClient().<Void, CampaignDto>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_CLONE_URI)
            .responseClass(CampaignDto.class)
            .method(HttpMethod.POST)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public CampaignResultsDto getResults(String campaignId) {
    return getResults(
        CampaignGetResultsParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public CampaignResultsDto getResults(CampaignGetResultsParams params) {
    return getResults(params, RequestOptions.create());
  }

  /**
   * Reads the reply as a single CampaignResultsDto object, not a CampaignDto or a cursor page.
   */
  public CampaignResultsDto getResults(CampaignGetResultsParams params, RequestOptions requestOptions) {
    return apiClient().<Void, CampaignResultsDto>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_RESULTS_URI)
            .responseClass(CampaignResultsDto.class)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * These accessors return the sub-services built in the constructor.
   */
  public CampaignsDistributionService distributions() {
    return distributionService;
  }

  public CampaignsPageService pages() {
    return pageService;
  }

  public CampaignsQuestionService questions() {
    return questionService;
  }

  public CampaignsSessionService sessions() {
    return sessionService;
  }

  /**
   * Returns a new, empty request data object on each call, for the caller to fill in and pass to
   * create or update.
   */
  public CampaignRequestData newCampaignRequestData() {
    return new CampaignRequestData();
  }
}

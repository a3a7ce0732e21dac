/*
 * Exposes the HTTP endpoints for campaign sessions. It can start a session on a distribution or a
 * preview session on a campaign, move through a session's pages, read and delete sessions, and
 * list or export them by distribution or by campaign. As in the other campaign services, each
 * operation is a chain of overloads. The short forms build the params object from an ID and add a
 * fresh default RequestOptions, and only the last overload builds the ApiRequest for the adapter
 * held by AbstractService. The three page calls (submit, previous, current) take only the session
 * ID as their path value and return an ActiveSessionDto.
 */
package io.mambo.sdk.service.campaign;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.campaign.data.session.CreateCampaignSessionRequestData;
import io.mambo.sdk.service.campaign.data.session.response.PageResponseData;
import io.mambo.sdk.service.campaign.model.session.ActiveSessionDto;
import io.mambo.sdk.service.campaign.model.session.CampaignSessionDto;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionCreateParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionCreatePreviewParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionDeleteParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionExportCampaignListParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionExportParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGetCampaignListParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGetCurrentPageParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGetListParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGetParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGoToPreviousPageParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionSubmitPageParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;

import java.util.List;

public class CampaignsSessionService extends AbstractService {

  /**
   * The distribution sessions path serves both session creation (POST) and session listing (GET).
   */
  private static final String DISTRIBUTION_SESSIONS_URI = "/v1/campaigns/distributions/{distributionId}/sessions";
  private static final String CAMPAIGN_SESSIONS_URI = "/v1/campaigns/{campaignId}/sessions";
  private static final String CAMPAIGN_PREVIEW_URI = "/v1/campaigns/{campaignId}/preview";
  /**
   * The export paths pair with the list paths above but are decoded as a plain list instead of a
   * cursor page.
   */
  private static final String CAMPAIGN_SESSIONS_EXPORT_URI = "/v1/campaigns/{campaignId}/export/sessions";
  private static final String DISTRIBUTION_SESSIONS_EXPORT_URI = "/v1/campaigns/distributions/{distributionId}/export/sessions";
  /**
   * Session paths sit under distributions/sessions and are keyed by the session ID alone; this ID
   * path is shared by get and delete.
   */
  private static final String SESSIONS_ID_URI = "/v1/campaigns/distributions/sessions/{sessionId}";
  /**
   * The next, previous and current paths are the page actions on one session.
   */
  private static final String SESSION_NEXT_PAGE_URI = "/v1/campaigns/distributions/sessions/{sessionId}/pages/next";
  private static final String SESSION_PREVIOUS_PAGE_URI = "/v1/campaigns/distributions/sessions/{sessionId}/pages/previous";
  private static final String SESSION_CURRENT_PAGE_URI = "/v1/campaigns/distributions/sessions/{sessionId}/pages/current";

  /**
   * Holds no state beyond the adapter passed to AbstractService.
   */
  public CampaignsSessionService(ApiRequestAdapter apiClient) {
    super(apiClient);
  }

  /**
   * Starts a session on a distribution with the given data and default options.
   */
  public ActiveSessionDto create(String distributionId,
      CreateCampaignSessionRequestData data) {
    return create(distributionId, data, RequestOptions.create());
  }

  /**
   * Wraps the distribution ID in params so it fills {distributionId} in DISTRIBUTION_SESSIONS_URI.
   */
  public ActiveSessionDto create(String distributionId,
      CreateCampaignSessionRequestData data,
      RequestOptions requestOptions) {
    final CampaignSessionCreateParams params = CampaignSessionCreateParams.builder()
        .distributionId(distributionId)
        .build();
    return create(params, data, requestOptions);
  }

  public ActiveSessionDto create(CampaignSessionCreateParams params,
      CreateCampaignSessionRequestData data) {
    return create(params, data, RequestOptions.create());
  }

  /**
   * Sends a POST with the request data as body; the reply is read as an ActiveSessionDto.
   */
  public ActiveSessionDto create(CampaignSessionCreateParams params,
      CreateCampaignSessionRequestData data,
      RequestOptions requestOptions) {
    return apiClient().<CreateCampaignSessionRequestData, ActiveSessionDto>request(
        ApiRequest.builder()
            .apiPath(DISTRIBUTION_SESSIONS_URI)
            .responseClass(ActiveSessionDto.class)
            .method(HttpMethod.POST)
            .requestData(data)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Sends a new, empty CreateCampaignSessionRequestData as the body rather than none, so the
   * request always carries a payload object.
   */
  public ActiveSessionDto createPreview(String campaignId) {
    return createPreview(campaignId, new CreateCampaignSessionRequestData());
  }

  public ActiveSessionDto createPreview(String campaignId,
      CreateCampaignSessionRequestData data) {
    return createPreview(campaignId, data, RequestOptions.create());
  }

  public ActiveSessionDto createPreview(String campaignId,
      CreateCampaignSessionRequestData data,
      RequestOptions requestOptions) {
    final CampaignSessionCreatePreviewParams params = CampaignSessionCreatePreviewParams.builder()
        .campaignId(campaignId)
        .build();
    return createPreview(params, data, requestOptions);
  }

  /**
   * Uses the same empty-body default as the String form, for callers who already hold params.
   */
  public ActiveSessionDto createPreview(CampaignSessionCreatePreviewParams params) {
    return createPreview(params, new CreateCampaignSessionRequestData());
  }

  public ActiveSessionDto createPreview(CampaignSessionCreatePreviewParams params,
      CreateCampaignSessionRequestData data) {
    return createPreview(params, data, RequestOptions.create());
  }

  /**
   * Posts to the campaign-level preview path rather than a distribution path, so a preview needs
   * only a campaign ID.
   */
  public ActiveSessionDto createPreview(CampaignSessionCreatePreviewParams params,
      CreateCampaignSessionRequestData data,
      RequestOptions requestOptions) {
    return apiClient().<CreateCampaignSessionRequestData, ActiveSessionDto>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_PREVIEW_URI)
            .responseClass(ActiveSessionDto.class)
            .method(HttpMethod.POST)
            .requestData(data)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Sends the answers for the current page with default options.
   */
  public ActiveSessionDto submitPage(final String sessionId,
      final PageResponseData data) {
    return submitPage(sessionId, data, RequestOptions.create());
  }

  /**
   * Wraps the session ID in params so it fills {sessionId} in SESSION_NEXT_PAGE_URI.
   */
  public ActiveSessionDto submitPage(final String sessionId,
      final PageResponseData data,
      final RequestOptions requestOptions) {
    final CampaignSessionSubmitPageParams params = CampaignSessionSubmitPageParams.builder()
        .sessionId(sessionId)
        .build();
    return submitPage(params, data, requestOptions);
  }

  public ActiveSessionDto submitPage(final CampaignSessionSubmitPageParams params,
      final PageResponseData data) {
    return submitPage(params, data, RequestOptions.create());
  }

  /**
   * Posts the page answers as the body to the pages/next path and decodes the reply as an
   * ActiveSessionDto.
   */
  public ActiveSessionDto submitPage(final CampaignSessionSubmitPageParams params,
      final PageResponseData data,
      final RequestOptions requestOptions) {
    return apiClient().<PageResponseData, ActiveSessionDto>request(
        ApiRequest.builder()
            .apiPath(SESSION_NEXT_PAGE_URI)
            .responseClass(ActiveSessionDto.class)
            .method(HttpMethod.POST)
            .requestData(data)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public ActiveSessionDto goToPreviousPage(final String sessionId) {
    return goToPreviousPage(
        CampaignSessionGoToPreviousPageParams.builder()
            .sessionId(sessionId)
            .build());
  }

  public ActiveSessionDto goToPreviousPage(final CampaignSessionGoToPreviousPageParams params) {
    return goToPreviousPage(params, RequestOptions.create());
  }

  /**
   * Sends a POST with no body (Void) to the previous-page path; unlike submitPage, no answers are
   * sent.
   */
  public ActiveSessionDto goToPreviousPage(CampaignSessionGoToPreviousPageParams params,
      RequestOptions requestOptions) {
    return apiClient().<Void, ActiveSessionDto>request(
        ApiRequest.builder()
            .apiPath(SESSION_PREVIOUS_PAGE_URI)
            .responseClass(ActiveSessionDto.class)
            .method(HttpMethod.POST)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public ActiveSessionDto getCurrentPage(String sessionId) {
    return getCurrentPage(CampaignSessionGetCurrentPageParams.builder().sessionId(sessionId).build());
  }

  public ActiveSessionDto getCurrentPage(CampaignSessionGetCurrentPageParams params) {
    return getCurrentPage(params, RequestOptions.create());
  }

  /**
   * The only page call that uses GET, so it reads the current page without posting any data.
   */
  public ActiveSessionDto getCurrentPage(CampaignSessionGetCurrentPageParams params,
      RequestOptions requestOptions) {
    return apiClient().<Void, ActiveSessionDto>request(
        ApiRequest.builder()
            .apiPath(SESSION_CURRENT_PAGE_URI)
            .responseClass(ActiveSessionDto.class)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  /**
   * Lists the sessions of one distribution, using the same path as create but with GET.
   */
  public CursorResponseEntity<CampaignSessionDto> getSessions(String distributionId) {
    return getSessions(
        CampaignSessionGetListParams.builder()
            .distributionId(distributionId)
            .build());
  }

  public CursorResponseEntity<CampaignSessionDto> getSessions(CampaignSessionGetListParams params) {
    return getSessions(params, RequestOptions.create());
  }

  /**
   * CURSOR_RESPONSE_ENTITY makes the adapter return a cursor-paged wrapper of CampaignSessionDto
   * items.
   */
  public CursorResponseEntity<CampaignSessionDto> getSessions(
      final CampaignSessionGetListParams params,
      final RequestOptions requestOptions) {
    return apiClient().<Void, CursorResponseEntity<CampaignSessionDto>>request(
        ApiRequest.builder()
            .apiPath(DISTRIBUTION_SESSIONS_URI)
            .responseClass(CampaignSessionDto.class)
            .responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public CursorResponseEntity<CampaignSessionDto> getSessionsByCampaign(final String campaignId) {
    return getSessionsByCampaign(
        CampaignSessionGetCampaignListParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public CursorResponseEntity<CampaignSessionDto> getSessionsByCampaign(
      final CampaignSessionGetCampaignListParams params) {
    return getSessionsByCampaign(params, RequestOptions.create());
  }

  /**
   * Same request as getSessions but on the campaign sessions path, so it is keyed by campaign ID
   * instead of distribution ID.
   */
  public CursorResponseEntity<CampaignSessionDto> getSessionsByCampaign(
      final CampaignSessionGetCampaignListParams params,
      final RequestOptions requestOptions) {

    return apiClient().<Void, CursorResponseEntity<CampaignSessionDto>>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_SESSIONS_URI)
            .responseClass(CampaignSessionDto.class)
            .responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public List<CampaignSessionDto> exportSessions(final String distributionId) {
    return exportSessions(
        CampaignSessionExportParams.builder()
            .distributionId(distributionId)
            .build());
  }

  public List<CampaignSessionDto> exportSessions(final CampaignSessionExportParams params) {
    return exportSessions(params, RequestOptions.create());
  }

  /**
   * ResponseType.LIST decodes the reply as a plain List of CampaignSessionDto with no cursor
   * wrapper.
   */
  public List<CampaignSessionDto> exportSessions(final CampaignSessionExportParams params,
      final RequestOptions requestOptions) {
    return apiClient().<Void, List<CampaignSessionDto>>request(
        ApiRequest.builder()
            .apiPath(DISTRIBUTION_SESSIONS_EXPORT_URI)
            .responseClass(CampaignSessionDto.class)
            .responseType(ResponseType.LIST)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public List<CampaignSessionDto> exportSessionsByCampaign(final String campaignId) {
    return exportSessionsByCampaign(
        CampaignSessionExportCampaignListParams.builder()
            .campaignId(campaignId)
            .build());
  }

  public List<CampaignSessionDto> exportSessionsByCampaign(
      final CampaignSessionExportCampaignListParams params) {
    return exportSessionsByCampaign(params, RequestOptions.create());
  }

  /**
   * Campaign-keyed counterpart of exportSessions, with the same LIST decoding.
   */
  public List<CampaignSessionDto> exportSessionsByCampaign(
      final CampaignSessionExportCampaignListParams params,
      final RequestOptions requestOptions) {
    return apiClient().<Void, List<CampaignSessionDto>>request(
        ApiRequest.builder()
            .apiPath(CAMPAIGN_SESSIONS_EXPORT_URI)
            .responseClass(CampaignSessionDto.class)
            .responseType(ResponseType.LIST)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public CampaignSessionDto get(final String sessionId) {
    return get(
        CampaignSessionGetParams.builder()
            .sessionId(sessionId)
            .build());
  }

  public CampaignSessionDto get(final CampaignSessionGetParams params) {
    return get(params, RequestOptions.create());
  }

  /**
   * Sends a GET on the session ID path and decodes a CampaignSessionDto, not the ActiveSessionDto
   * that the page actions return.
   */
  public CampaignSessionDto get(final CampaignSessionGetParams params,
      final RequestOptions requestOptions) {
    return apiClient().<Void, CampaignSessionDto>request(
        ApiRequest.builder()
            .apiPath(SESSIONS_ID_URI)
            .responseClass(CampaignSessionDto.class)
            .method(HttpMethod.GET)
            .options(requestOptions)
            .params(params)
            .build());
  }

  public Status delete(final String sessionId) {
    return delete(
        CampaignSessionDeleteParams.builder()
            .sessionId(sessionId)
            .build());
  }

  public Status delete(final CampaignSessionDeleteParams params) {
    return delete(params, RequestOptions.create());
  }

  /**
   * Sends a DELETE on the same session path as get and returns only a Status.
   */
  public Status delete(final CampaignSessionDeleteParams params,
      final RequestOptions requestOptions) {
    return apiClient().<Void, Status>request(
        ApiRequest.builder()
            .apiPath(SESSIONS_ID_URI)
            .responseClass(Status.class)
            .method(HttpMethod.DELETE)
            .options(requestOptions)
            .params(params)
            .build());
  }


  /**
   * These factories return a new, empty data object on each call, for use with create,
   * createPreview or submitPage.
   */
  public CreateCampaignSessionRequestData newCreateCampaignSessionRequestData() {
    return new CreateCampaignSessionRequestData();
  }

  public PageResponseData newPageResponseData() {
    return new PageResponseData();
  }
}

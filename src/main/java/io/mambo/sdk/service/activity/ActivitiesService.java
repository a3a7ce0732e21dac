package io.mambo.sdk.service.activity;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.activity.data.ActivityRequestData;
import io.mambo.sdk.service.activity.data.RejectActivityCriteriaRequestData;
import io.mambo.sdk.service.activity.data.RejectActivityRequestData;
import io.mambo.sdk.service.activity.model.ActivityDto;
import io.mambo.sdk.service.activity.param.ActivityBountyAwardParams;
import io.mambo.sdk.service.activity.param.ActivityBountyCancelParams;
import io.mambo.sdk.service.activity.param.ActivityCreateParams;
import io.mambo.sdk.service.activity.param.ActivityGetListByUserParams;
import io.mambo.sdk.service.activity.param.ActivityGetListParams;
import io.mambo.sdk.service.activity.param.ActivityGetParams;
import io.mambo.sdk.service.activity.param.ActivityProcessingStatusParams;
import io.mambo.sdk.service.activity.param.ActivityRejectBulkParams;
import io.mambo.sdk.service.activity.param.ActivityRejectParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.AggregateId;
import io.mambo.sdk.service.common.model.response.ProcessingStatusDto;
import io.mambo.sdk.service.common.model.response.RejectActivityBulkResponse;
import io.mambo.sdk.service.common.model.response.Status;

import java.util.List;

/**
 * ActivitiesService is a service which is responsible for communicating with the Mambo Platform for Activities
 */
public class ActivitiesService extends AbstractService {

    /**
     * Path placeholders are filled from the params object sent with each request, so the field
     * names set on each params builder must match them. This v1 site path serves both the
     * deprecated create (POST) and getActivities (GET).
     */
    private static final String ACTIVITIES_SITE_URI = "/v1/{siteUrl}/activities";
    /**
     * The v2 create path is used by createAsync. The id it returns is meant to be polled through
     * ACTIVITIES_STATUS_URI, which is also v2.
     */
    private static final String ACTIVITIES_SITE_URI_V2 = "/v2/{siteUrl}/activities";
    /**
     * This is the site path plus the user's uuid. Both siteUrl and uuid must be set on
     * ActivityGetListByUserParams.
     */
    private static final String ACTIVITIES_USER_URI = "/v1/{siteUrl}/activities/{uuid}";
    /**
     * There is no site segment here, so an activity is addressed by its id alone.
     */
    private static final String ACTIVITIES_ID_URI = "/v1/activities/{activityId}";
    private static final String ACTIVITIES_REJECT_URI = "/v1/activities/{activityId}/reject";
    /**
     * Bulk rejection is scoped by site, while single rejection in ACTIVITIES_REJECT_URI is scoped
     * by activity id.
     */
    private static final String ACTIVITIES_BULK_REJECT_URI = "/v1/{siteUrl}/activities/reject";
    private static final String ACTIVITIES_BOUNTY_CANCEL_URI = "/v1/activities/{activityId}/bounty/cancel";
    /**
     * This path has two placeholders, so ActivityBountyAwardParams needs both activityId and the
     * winner's uuid.
     */
    private static final String ACTIVITIES_BOUNTY_AWARD_URI = "/v1/activities/{activityId}/bounty/award/{uuid}";
    /**
     * The status lookup is on v2 and pairs with createAsync, not with the deprecated v1 create.
     */
    private static final String ACTIVITIES_STATUS_URI = "/v2/activities/{activityId}/status";

    /**
     * Creates an instance of ActivitiesService with the provided ApiRequestAdapter
     *
     * @param apiClient the ApiRequestAdapter to use
     */
    public ActivitiesService(ApiRequestAdapter apiClient) {
        // Every method below sends its request through the adapter returned by apiClient(); the
        // service holds no other state.
        super(apiClient);
    }

    /**
     * Creates a new Activity
     *
     * @param siteUrl            the site URL of the site this activity will belong to
     * @param activityRequestData the data for the Activity
     * @return AggregateId     the Id of the newly created Activity
     * {@link AggregateId}
     */
    @Deprecated
    public AggregateId create(String siteUrl, ActivityRequestData activityRequestData) {
        // A fresh default RequestOptions is passed whenever the caller gives none. The same
        // applies to every short overload in this class.
        return create(siteUrl, activityRequestData, RequestOptions.create());
    }

    /**
     * Creates a new Activity using the (optional) RequestOptions
     *
     * @param siteUrl         the site URL of the site this activity will belong to
     * @param activityRequestData the data for the Activity
     * @param requestOptions  the (optional) RequestOptions to use
     * @return AggregateId  the Id of the newly created Activity
     */
    @Deprecated
    public AggregateId create(String siteUrl, ActivityRequestData activityRequestData, RequestOptions requestOptions) {
        // The bare siteUrl is wrapped in params so the single request-building overload fills the
        // {siteUrl} placeholder.
        return create(ActivityCreateParams.builder().siteUrl(siteUrl).build(), activityRequestData, requestOptions);
    }

    /**
     * Creates a new Activity
     *
     * @param params  the parameters for the Activity creation
     * @param activityRequestData the data for the Activity
     * @param requestOptions the (optional) RequestOptions to use
     * @return AggregateId  the Id of the newly created Activity
     */
    @Deprecated
    public AggregateId create(ActivityCreateParams params, ActivityRequestData activityRequestData,
                              RequestOptions requestOptions) {
        // This synchronous v1 create differs from createAsync only in the path. The response is
        // read as an AggregateId.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_SITE_URI)
                        .responseClass(AggregateId.class)
                        .method(HttpMethod.POST)
                        .options(requestOptions)
                        .requestData(activityRequestData)
                        .params(params)
                        .build());
    }

    /**
     * Creates a new activity asynchronously. The returned id can be used to poll for a status to determine
     * if the activity has been processed.
     * {@link ActivitiesService#getProcessingStatus(ActivityProcessingStatusParams, RequestOptions)}.
     *
     * @param siteUrl         the site URL of the site this activity will belong to
     * @param activityRequestData the data for the Activity
     * @return AggregateId  the Id of the asynchronously created Activity which can be used to poll service for a status
     */
    public AggregateId createAsync(String siteUrl, ActivityRequestData activityRequestData) {
        // This overload delegates through the siteUrl and options overload rather than building
        // params itself.
        return createAsync(siteUrl, activityRequestData, RequestOptions.create());
    }

    /**
     * Creates a new activity asynchronously. The returned id can be used to poll the status to determine
     * if the activity has been processed.
     *
     * @param siteUrl         the site URL of the site this activity will belong to
     * @param activityRequestData the data for the Activity
     * @param requestOptions  the (optional) RequestOptions to use
     * @return AggregateId  the Id of the asynchronously created Activity which can be used to poll service for a status
     */
    public AggregateId createAsync(String siteUrl, ActivityRequestData activityRequestData,
                                   RequestOptions requestOptions) {
        // The siteUrl is wrapped the same way as in create, so only the target path differs
        // between the two flows.
        return createAsync(ActivityCreateParams.builder().siteUrl(siteUrl).build(), activityRequestData,
                requestOptions);
    }

    /**
     * Creates a new activity asynchronously. The returned id can be used to poll the status to determine
     * if the activity has been processed.
     *
     * @param params          the parameters for the Activity creation
     * @param activityRequestData the data for the Activity
     * @param requestOptions  the (optional) RequestOptions to use
     * @return AggregateId  the Id of the asynchronously created Activity which can be used to poll service for a status
     */
    public AggregateId createAsync(ActivityCreateParams params, ActivityRequestData activityRequestData,
                                   RequestOptions requestOptions) {
        // The returned id does not mean the activity has been processed yet. Pass it to
        // getProcessingStatus to find out.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_SITE_URI_V2)
                        .responseClass(AggregateId.class)
                        .method(HttpMethod.POST)
                        .options(requestOptions)
                        .requestData(activityRequestData)
                        .params(params)
                        .build());
    }

    /**
     * Rejects an Activity
     *
     * @param activityId                the Id of the Activity to reject
     * @param rejectActivityRequestData the data for the activity
     * @return Status           the Status of this call
     */
    public Status reject(String activityId, RejectActivityRequestData rejectActivityRequestData) {
        // This overload skips the two-argument ActivityRejectParams overload and calls the full
        // overload directly, using default options.
        return reject(ActivityRejectParams.builder().activityId(activityId).build(), rejectActivityRequestData,
                RequestOptions.create());
    }

    /**
     * Rejects an Activity
     *
     * @param activityId                the parameters identifying the Activity to reject
     * @param rejectActivityRequestData the data for the activity
     * @return Status           the Status of this call
     */
    public Status reject(ActivityRejectParams activityId, RejectActivityRequestData rejectActivityRequestData) {
        return reject(activityId, rejectActivityRequestData, RequestOptions.create());
    }

    /**
     * Rejects an Activity
     *
     * @param activityRejectParams      the parameters identifying the Activity to reject
     * @param rejectActivityRequestData the data for the activity
     * @param requestOptions            the (optional) RequestOptions to use
     * @return Status           the Status of this call
     */
    public Status reject(ActivityRejectParams activityRejectParams, RejectActivityRequestData rejectActivityRequestData,
                         RequestOptions requestOptions) {
        // The rejection reason is sent as the body, and the activity id comes only from the
        // params.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_REJECT_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.POST)
                        .options(requestOptions)
                        .requestData(rejectActivityRequestData)
                        .params(activityRejectParams)
                        .build());
    }

    /**
     * Rejects multiple activities of a site
     *
     * @param siteUrl              the site URL of the site the activities belong to
     * @param rejectActivityCriteriaRequestData data for all the activity that needs to be rejected
     * @return rejectActivityBulkResponse           Response containing the rejected activities
     */
    public RejectActivityBulkResponse rejectBulk(String siteUrl,
                                                 RejectActivityCriteriaRequestData rejectActivityCriteriaRequestData) {
        // The siteUrl is wrapped in params to fill {siteUrl} in ACTIVITIES_BULK_REJECT_URI.
        return rejectBulk(ActivityRejectBulkParams.builder().siteUrl(siteUrl).build(),
                rejectActivityCriteriaRequestData, RequestOptions.create());
    }

    /**
     * Rejects multiple activities of a site
     *
     * @param params                the parameters for the bulk rejection
     * @param rejectActivityCriteriaRequestData data for all the activity that needs to be rejected
     * @return rejectActivityBulkResponse           Response containing the rejected activities
     */
    public RejectActivityBulkResponse rejectBulk(ActivityRejectBulkParams params,
                                                 RejectActivityCriteriaRequestData rejectActivityCriteriaRequestData) {
        return rejectBulk(params, rejectActivityCriteriaRequestData, RequestOptions.create());
    }

    /**
     * Rejects multiple activities of a site using the (optional) RequestOptions
     *
     * @param params                            the parameters for the bulk rejection
     * @param rejectActivityCriteriaRequestData data for all the activity that needs to be rejected
     * @param requestOptions                    the (optional) RequestOptions to use
     * @return rejectActivityBulkResponse           Response containing the rejected activities
     */
    public RejectActivityBulkResponse rejectBulk(ActivityRejectBulkParams params,
                                                 RejectActivityCriteriaRequestData rejectActivityCriteriaRequestData,
                                                 RequestOptions requestOptions) {
        // The criteria are sent as the body. The response is typed as RejectActivityBulkResponse
        // rather than Status.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_BULK_REJECT_URI)
                        .responseClass(RejectActivityBulkResponse.class)
                        .method(HttpMethod.POST)
                        .options(requestOptions)
                        .requestData(rejectActivityCriteriaRequestData)
                        .params(params)
                        .build());
    }

    /**
     * Cancels a bounty for an activity
     *
     * @param activityId the Id of the Activity to cancel the bounty
     * @return Status the Status of this call
     */
    public Status bountyCancel(String activityId) {
        return bountyCancel(ActivityBountyCancelParams.builder().activityId(activityId).build());
    }

    /**
     * Cancels a bounty for an activity
     *
     * @param activityBountyCancelParams the parameters for the bounty cancellation
     * @return Status the Status of this call
     */
    public Status bountyCancel(ActivityBountyCancelParams activityBountyCancelParams) {
        return bountyCancel(activityBountyCancelParams, RequestOptions.create());
    }


    /**
     * Cancels a bounty for an activity
     *
     * @param activityBountyCancelParams the parameters for the bounty cancellation
     * @param requestOptions             the (optional) RequestOptions to use
     * @return Status the Status of this call
     */
    public Status bountyCancel(ActivityBountyCancelParams activityBountyCancelParams, RequestOptions requestOptions) {
        // No requestData is set, so the request carries only the path params and options.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_BOUNTY_CANCEL_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.POST)
                        .options(requestOptions)
                        .params(activityBountyCancelParams)
                        .build());
    }

    /**
     * Awards a bounty for an activity
     *
     * @param activityId the Id of the Activity to award the bounty
     * @param uuid       the uuid of the winner
     * @return Status the Status of this call
     */
    public Status bountyAward(String activityId, String uuid) {
        // The activity id and the winner's uuid both go into the params, one for each placeholder
        // in the award path.
        return bountyAward(ActivityBountyAwardParams.builder().activityId(activityId).uuid(uuid).build());
    }


    /**
     * Awards a bounty for an activity
     *
     * @param activityBountyAwardParams the parameters for the award
     * @return Status the Status of this call
     */
    public Status bountyAward(ActivityBountyAwardParams activityBountyAwardParams) {
        return bountyAward(activityBountyAwardParams, RequestOptions.create());
    }

    /**
     * Awards a bounty for an activity
     *
     * @param activityBountyAwardParams the parameters for the award
     * @param requestOptions the (optional) RequestOptions to use
     * @return Status the Status of this call
     */
    public Status bountyAward(ActivityBountyAwardParams activityBountyAwardParams, RequestOptions requestOptions) {
        // Like bountyCancel, this sets no requestData; the winner is identified only through the
        // path.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_BOUNTY_AWARD_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.POST)
                        .options(requestOptions)
                        .params(activityBountyAwardParams)
                        .build());
    }

    /**
     * Gets a single Activity by the Activity ID
     *
     * @param activityId the Id of the Activity to retrieve via an API call
     * @return ActivityDto the retrieved Activity
     */
    public ActivityDto get(String activityId) {
        return get(ActivityGetParams.builder().activityId(activityId).build());
    }

    /**
     * Gets a single Activity by the Activity ID
     *
     * @param activityGetParams the parameters identifying the Activity to retrieve via an API call
     * @return ActivityDto the retrieved Activity
     */
    public ActivityDto get(ActivityGetParams activityGetParams) {
        return get(activityGetParams, RequestOptions.create());
    }

    /**
     * Get an Activity using a specific RequestOptions using the given Activity ID
     *
     * @param activityGetParams the parameters identifying the Activity to retrieve via an API call
     * @param requestOptions    the (optional) RequestOptions to use
     * @return ActivityDto the retrieved Activity
     */
    public ActivityDto get(ActivityGetParams activityGetParams, RequestOptions requestOptions) {
        // This is a GET by activity id. The response is read as a single ActivityDto.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_ID_URI)
                        .responseClass(ActivityDto.class)
                        .method(HttpMethod.GET)
                        .options(requestOptions)
                        .params(activityGetParams)
                        .build());
    }

    /**
     * Get a list of activities using the site URL
     *
     * @param siteUrl site URL of the activity
     * @return List list of activities
     */
    public List<ActivityDto> getActivities(String siteUrl) {
        // With only siteUrl set, no other search criteria are sent.
        return getActivities(ActivityGetListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Get a list of activities using search criteria
     *
     * @param activityGetListParams search criteria
     * @return List list of activities
     */
    public List<ActivityDto> getActivities(ActivityGetListParams activityGetListParams) {
        return getActivities(activityGetListParams, RequestOptions.create());
    }

    /**
     * Get a list of activities using search criteria
     *
     * @param activityGetListParams search criteria
     * @param requestOptions        the (optional) RequestOptions to use
     * @return List list of activities
     */
    public List<ActivityDto> getActivities(ActivityGetListParams activityGetListParams,
                                           RequestOptions requestOptions) {
        // responseClass names the element type, and ResponseType.LIST asks for a list of it.
        // Dropping responseType would ask for a single ActivityDto.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_SITE_URI)
                        .responseClass(ActivityDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .options(requestOptions)
                        .params(activityGetListParams)
                        .build());
    }

    /**
     * Get a list of activities by a site URL and user uuid
     *
     * @param siteUrl site URL of the activity
     * @param uuid    user uuid
     * @return List list of activities
     */
    public List<ActivityDto> getActivitiesByUser(String siteUrl, String uuid) {
        // Both siteUrl and uuid are required to fill ACTIVITIES_USER_URI.
        return getActivitiesByUser(ActivityGetListByUserParams.builder().siteUrl(siteUrl).uuid(uuid).build(),
                RequestOptions.create());
    }

    /**
     * Get a list of activities of a user using search criteria
     *
     * @param activityGetListByUserParams search criteria
     * @return List list of activities
     */
    public List<ActivityDto> getActivitiesByUser(ActivityGetListByUserParams activityGetListByUserParams) {
        return getActivitiesByUser(activityGetListByUserParams, RequestOptions.create());
    }

    /**
     * Get a list of activities of a user using search criteria and customized requestOptions
     *
     * @param activityGetListByUserParams search criteria
     * @param requestOptions              the (optional) RequestOptions to use
     * @return List list of activities
     */
    public List<ActivityDto> getActivitiesByUser(ActivityGetListByUserParams activityGetListByUserParams,
                                                 RequestOptions requestOptions) {
        // As in getActivities, ResponseType.LIST is what makes the result a list of ActivityDto.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_USER_URI)
                        .responseClass(ActivityDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .options(requestOptions)
                        .params(activityGetListByUserParams)
                        .build());
    }

    /**
     * Works with {@link ActivitiesService#createAsync(String, ActivityRequestData, RequestOptions)}
     * and gives the processing status of the activity in the response object
     * {@link ProcessingStatusDto}.
     *
     * @param activityId  the Id of the Activity to retrieve via an API call
     * @return ProcessingStatusDto the retrieved Activity Processing Status
     */
    public ProcessingStatusDto getProcessingStatus(String activityId) {
        // Pass the id returned by createAsync here.
        return getProcessingStatus(ActivityProcessingStatusParams.builder().activityId(activityId).build());
    }

    /**
     * Works with {@link ActivitiesService#createAsync(String, ActivityRequestData, RequestOptions)}
     * and gives the processing status of the activity in the response object
     * {@link ProcessingStatusDto}
     *
     * @param activityProcessingStatusParams the parameters identifying the Activity
     * @return ProcessingStatusDto the retrieved Activity Processing Status
     */
    public ProcessingStatusDto getProcessingStatus(ActivityProcessingStatusParams activityProcessingStatusParams) {
        return getProcessingStatus(activityProcessingStatusParams, RequestOptions.create());
    }

    /**
     * Works with {@link ActivitiesService#createAsync(String, ActivityRequestData, RequestOptions)}
     * and gives the processing status of the activity in the response object
     * {@link ProcessingStatusDto}.
     *
     * @param activityProcessingStatusParams the parameters to provide for the Activity Processing Status search
     * @param requestOptions   the (optional) RequestOptions to use
     * @return ProcessingStatusDto the retrieved Activity Processing Status
     */
    public ProcessingStatusDto getProcessingStatus(ActivityProcessingStatusParams activityProcessingStatusParams,
                                                   RequestOptions requestOptions) {
        // Status is read from the v2 path and returned as a ProcessingStatusDto.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(ACTIVITIES_STATUS_URI)
                        .responseClass(ProcessingStatusDto.class)
                        .method(HttpMethod.GET)
                        .options(requestOptions)
                        .params(activityProcessingStatusParams)
                        .build());
    }

    /**
     *  Creates a new {@link ActivityRequestData}.
     * @return a new instance of {@link ActivityRequestData}.
     */
    public ActivityRequestData newActivityRequestData() {
        // Each call returns a new instance and the service keeps no reference to it, so callers
        // own and fill it.
        return new ActivityRequestData();
    }

    /**
     * Creates a new {@link RejectActivityRequestData}.
     * @return a new instance of {@link RejectActivityRequestData}.
     */
    public RejectActivityRequestData newRejectActivityRequestData() {
        return new RejectActivityRequestData();
    }

    /**
     * Creates a {@link RejectActivityCriteriaRequestData}.
     * @return a new instance of {@link RejectActivityCriteriaRequestData}.
     */
    public RejectActivityCriteriaRequestData newRejectActivityCriteriaRequestData() {
        return new RejectActivityCriteriaRequestData();
    }
}

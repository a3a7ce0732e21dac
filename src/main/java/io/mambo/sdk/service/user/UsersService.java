/*
 * Exposes user operations for a site: fetch by uuid or by id, create, update, image upload,
 * delete, reset, list and search. Each is a chain of overloads that ends in one method taking a
 * params object and RequestOptions. String overloads build the matching params class, and
 * params-only ones add RequestOptions.create(). The last method builds an ApiRequest from a path
 * template, HTTP method, response class and, where needed, request data, and returns what the
 * adapter gives back. The constructor also creates nine per-topic sub-services on the same
 * adapter, reachable through accessors, and newUserRequestData() supplies empty request bodies.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.FileRequestData;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.user.data.UserRequestData;
import io.mambo.sdk.service.user.model.UserDto;
import io.mambo.sdk.service.user.param.UserCreateParams;
import io.mambo.sdk.service.user.param.UserDeleteParams;
import io.mambo.sdk.service.user.param.UserGetByIdParams;
import io.mambo.sdk.service.user.param.UserGetListParams;
import io.mambo.sdk.service.user.param.UserGetParams;
import io.mambo.sdk.service.user.param.UserResetParams;
import io.mambo.sdk.service.user.param.UserSearchParams;
import io.mambo.sdk.service.user.param.UserUpdateParams;
import io.mambo.sdk.service.user.param.UserUploadParams;

import java.io.File;
import java.util.List;

public class UsersService extends AbstractService {

    /**
     * Addresses a user by id alone, with no site segment; only the getById overloads use it.
     */
    private static final String USER_URI = "/v1/users/{userId}";

    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Expands to /v1/{siteUrl}/users/{uuid}. get, update and delete all target it and differ only
     * in HTTP method (GET, PUT, DELETE) and in whether request data is sent.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Expands to /v1/{siteUrl}/users/search, with the literal search segment sitting where
     * USER_UUID_URI has {uuid}.
     */
    private static final String USER_SEARCH_URI = USER_SITE_URI + "/search";

    /**
     * Expands to /v1/{siteUrl}/users/{uuid}/image, the target of uploadImage.
     */
    private static final String USER_IMAGE_URI = USER_UUID_URI + "/image";

    /**
     * Expands to /v1/{siteUrl}/users/{uuid}/reset, used by reset.
     */
    private static final String USER_RESET_URI = USER_UUID_URI + "/reset";


    /**
     * The sub-service fields are set once in the constructor and never reassigned, so each
     * accessor returns the same instance on every call.
     */
    private final UsersPointService pointService;

    private final UsersRewardService rewardService;

    private final UsersCouponService couponService;

    private final UsersKpiService kpiService;

    private final UsersLeaderboardService leaderboardService;

    private final UsersActivityService activityService;

    private final UsersNotificationService notificationService;

    private final UsersBlacklistService blacklistService;

    private final UsersCustomFieldService customFieldService;


    /**
     * All nine sub-services are built with the adapter given here, so their requests go through
     * the same client as this service's own.
     */
    public UsersService(ApiRequestAdapter apiClient) {
        super(apiClient);

        this.pointService = new UsersPointService(apiClient);
        this.rewardService = new UsersRewardService(apiClient);
        this.couponService = new UsersCouponService(apiClient);
        this.kpiService = new UsersKpiService(apiClient);
        this.leaderboardService = new UsersLeaderboardService(apiClient);
        this.activityService = new UsersActivityService(apiClient);
        this.notificationService = new UsersNotificationService(apiClient);
        this.blacklistService = new UsersBlacklistService(apiClient);
        this.customFieldService = new UsersCustomFieldService(apiClient);
    }


    /**
     * Passes no options and goes through get(UserGetParams), which fills in
     * RequestOptions.create().
     */
    public UserDto get(String siteUrl, String uuid) {
        return get(
                UserGetParams.builder()
                        .siteUrl(siteUrl)
                        .uuid(uuid)
                        .build()
        );
    }

    public UserDto get(UserGetParams params) {
        return get(params, RequestOptions.create());
    }

    /**
     * Sends a GET on USER_UUID_URI with siteUrl and uuid carried in params, and reads the response
     * as a single UserDto.
     */
    public UserDto get(UserGetParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_UUID_URI)
                        .responseClass(UserDto.class)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }

    /**
     * Needs only the user id, because USER_URI has no site segment.
     */
    public UserDto getById(String userId) {
        return getById(UserGetByIdParams.builder()
                .userId(userId)
                .build()
        );
    }

    public UserDto getById(UserGetByIdParams params) {
        return getById(params, RequestOptions.create());
    }

    /**
     * Sends a GET on USER_URI and reads the response as a UserDto.
     */
    public UserDto getById(UserGetByIdParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_URI)
                        .responseClass(UserDto.class)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * There are four create overloads. The two taking a siteUrl build UserCreateParams themselves:
     * one passes the caller's options on, and the other falls back through this method to
     * RequestOptions.create().
     */
    public UserDto create(UserCreateParams params, UserRequestData data) {
        return create(params, data, RequestOptions.create());
    }

    public UserDto create(String siteUrl, UserRequestData data) {
        return create(UserCreateParams.builder()
                .siteUrl(siteUrl)
                .build(), data);
    }

    public UserDto create(String siteUrl, UserRequestData data, RequestOptions requestOptions) {
        return create(UserCreateParams.builder()
                .siteUrl(siteUrl)
                .build(), data, requestOptions);
    }

    /**
     * Sends a POST to the site's users collection with data as the request data; the response is
     * typed as UserDto.
     */
    public UserDto create(UserCreateParams params, UserRequestData data, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_SITE_URI)
                        .responseClass(UserDto.class)
                        .method(HttpMethod.POST)
                        .requestData(data)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Builds UserUpdateParams from siteUrl and uuid and continues through the two-argument form,
     * which adds default options.
     */
    public UserDto update(String siteUrl, String uuid, UserRequestData data) {
        return update(UserUpdateParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), data);
    }

    public UserDto update(UserUpdateParams params, UserRequestData data) {
        return update(params, data, RequestOptions.create());
    }

    /**
     * Sends a PUT to USER_UUID_URI carrying data. This is the same path as get and delete, so only
     * the method tells them apart.
     */
    public UserDto update(UserUpdateParams params, UserRequestData data, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_UUID_URI)
                        .responseClass(UserDto.class)
                        .method(HttpMethod.PUT)
                        .requestData(data)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Builds UserUploadParams from siteUrl and uuid, then gets default options via the next
     * overload.
     */
    public UserDto uploadImage(String siteUrl, String uuid, File image) {
        return uploadImage(UserUploadParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), image);
    }

    public UserDto uploadImage(UserUploadParams params, File image) {
        return uploadImage(params, image, RequestOptions.create());
    }

    /**
     * Wraps the File in FileRequestData and sends it as the request data of a POST to the image
     * path. The response is typed as UserDto, not Status.
     */
    public UserDto uploadImage(UserUploadParams params, File image, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_IMAGE_URI)
                        .responseClass(UserDto.class)
                        .method(HttpMethod.POST)
                        .requestData(new FileRequestData(image))
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Builds UserDeleteParams and defers to the next overload for default options.
     */
    public Status delete(String siteUrl, String uuid) {
        return delete(UserDeleteParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build());
    }

    public Status delete(UserDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    /**
     * Sends a DELETE on USER_UUID_URI with no request data; the reply is read as Status instead of
     * a UserDto.
     */
    public Status delete(UserDeleteParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_UUID_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.DELETE)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Builds UserResetParams from siteUrl and uuid before calling the default-options overload.
     */
    public Status reset(String siteUrl, String uuid) {
        return reset(UserResetParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build());
    }

    public Status reset(UserResetParams params) {
        return reset(params, RequestOptions.create());
    }

    /**
     * Sends a POST to the reset path without request data and reads the reply as Status.
     */
    public Status reset(UserResetParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_RESET_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.POST)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Builds UserGetListParams from siteUrl alone.
     */
    public List<UserDto> getUsers(String siteUrl) {
        return getUsers(UserGetListParams.builder()
                .siteUrl(siteUrl)
                .build()
        );
    }

    public List<UserDto> getUsers(UserGetListParams params) {
        return getUsers(params, RequestOptions.create());
    }

    /**
     * Sends a GET on USER_SITE_URI, the same path create POSTs to; ResponseType.LIST makes the
     * result a list of UserDto.
     */
    public List<UserDto> getUsers(UserGetListParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_SITE_URI)
                        .responseClass(UserDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Unlike most string overloads in this class, this one calls the three-argument form directly
     * with RequestOptions.create(), skipping searchUsers(UserSearchParams).
     */
    public List<UserDto> searchUsers(String siteUrl, String searchQuery) {
        return searchUsers(UserSearchParams.builder()
                .siteUrl(siteUrl)
                .searchQuery(searchQuery)
                .build(), RequestOptions.create());
    }

    public List<UserDto> searchUsers(UserSearchParams params) {
        return searchUsers(params, RequestOptions.create());
    }

    /**
     * Sends a GET on /v1/{siteUrl}/users/search with the searchQuery held in params, and reads the
     * response as a list of UserDto.
     */
    public List<UserDto> searchUsers(UserSearchParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_SEARCH_URI)
                        .responseClass(UserDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    public UsersPointService points() {
        return this.pointService;
    }

    public UsersRewardService rewards() {
        return this.rewardService;
    }

    public UsersCouponService coupons() {
        return this.couponService;
    }

    public UsersKpiService kpis() {
        return this.kpiService;
    }

    public UsersLeaderboardService leaderboards() {
        return this.leaderboardService;
    }

    public UsersActivityService activities() {
        return this.activityService;
    }

    public UsersNotificationService notifications() {
        return this.notificationService;
    }

    public UsersBlacklistService blacklist() {
        return this.blacklistService;
    }

    public UsersCustomFieldService customFields() {
        return this.customFieldService;
    }

    /**
     * Creates a new, empty UserRequestData on every call. The service keeps no reference to it;
     * the caller fills it and passes it to create or update.
     */
    public UserRequestData newUserRequestData() {
        return new UserRequestData();
    }


}

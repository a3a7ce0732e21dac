/*
 * Lists and clears one user's notifications over the shared request adapter, both on the same
 * notifications path. Listing is a GET read as a list of NotificationDto. Clearing is a DELETE
 * read as a Status. Each operation has three overloads: the string and params forms build missing
 * params or default options and delegate to the form taking RequestOptions.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.notification.model.NotificationDto;
import io.mambo.sdk.service.user.param.notification.UserClearNotificationsParams;
import io.mambo.sdk.service.user.param.notification.UserGetNotificationsParams;

import java.util.List;

/**
 * Notification calls for one user. The constructor is protected, so UsersService creates the
 * instance and callers reach it through notifications().
 */
public class UsersNotificationService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Adds {uuid}. The notifications path extends it, so both calls need the user's uuid.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/notifications, for listing and for clearing.
     */
    private static final String USER_NOTIFICATIONS_URI = USER_UUID_URI + "/notifications";


    /**
     * Protected, so UsersService or this package creates the instance. AbstractService keeps the
     * adapter.
     */
    protected UsersNotificationService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    /**
     * Builds UserGetNotificationsParams from the two strings and takes default options from
     * RequestOptions.create().
     */
    public List<NotificationDto> getNotifications(String siteUrl, String uuid) {
        return getNotifications(UserGetNotificationsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<NotificationDto> getNotifications(UserGetNotificationsParams params) {
        return getNotifications(params, RequestOptions.create());
    }

    /**
     * ResponseType.LIST makes the reply read as a list of NotificationDto instead of a single
     * object.
     */
    public List<NotificationDto> getNotifications(UserGetNotificationsParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_NOTIFICATIONS_URI)
                        .responseClass(NotificationDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Same string-to-params pattern, but builds UserClearNotificationsParams.
     */
    public Status clearNotifications(String siteUrl, String uuid) {
        return clearNotifications(UserClearNotificationsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public Status clearNotifications(UserClearNotificationsParams params) {
        return clearNotifications(params, RequestOptions.create());
    }

    /**
     * The result is a Status rather than the list, so clearing hands no notifications back to the
     * caller.
     */
    public Status clearNotifications(UserClearNotificationsParams params, RequestOptions requestOptions) {
        // DELETE on the list's own path, with no body.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_NOTIFICATIONS_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.DELETE)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}

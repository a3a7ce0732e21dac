/*
 * Wraps the three user-blacklist endpoints as typed HTTP calls over the request adapter that
 * AbstractService holds. Each public operation has three overloads: siteUrl and uuid strings, a
 * params object, or params plus RequestOptions. The shorter overloads build what is missing and
 * delegate to the longest. Adding and removing both go through change, which targets the per-user
 * path and reads a Status. Listing targets the site-level path and reads a list of UserDto. No
 * state besides the adapter is kept, so the calls need no particular order.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.service.user.model.UserDto;
import io.mambo.sdk.service.user.param.blacklist.UserBlacklistAddParams;
import io.mambo.sdk.service.user.param.blacklist.UserBlacklistGetListParams;
import io.mambo.sdk.service.user.param.blacklist.UserBlacklistRemoveParams;

import java.util.List;

/**
 * Blacklist calls: a user is added to or removed from the site's blacklist, and the blacklisted
 * users of a site are listed. The constructor is protected, so UsersService creates the instance
 * and callers reach it through blacklist().
 */
public class UsersBlacklistService extends AbstractService {


    /**
     * Base of every path constant below. Its {siteUrl} placeholder matches the siteUrl that each
     * params builder in this class sets.
     */
    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Adds the {uuid} placeholder, so any path built on it needs a params object that carries a
     * uuid.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/blacklist, the site's list, which needs no uuid.
     */
    private static final String USERS_BLACKLIST_URI = USER_SITE_URI + "/blacklist";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/blacklist, the one path that change uses for both
     * POST and DELETE.
     */
    private static final String USER_BLACKLIST_URI = USER_UUID_URI + "/blacklist";


    /**
     * Protected, so only UsersService or classes in this package can build it. The adapter is
     * handed to AbstractService and read back through apiClient().
     */
    protected UsersBlacklistService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    /**
     * Convenience form: builds the add params from the two strings and takes default options from
     * RequestOptions.create().
     */
    public Status add(String siteUrl, String uuid) {
        return add(UserBlacklistAddParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public Status add(UserBlacklistAddParams params) {
        return add(params, RequestOptions.create());
    }

    /**
     * Sends a POST to the user's blacklist path and returns the Status the API answers.
     */
    public Status add(UserBlacklistAddParams params, RequestOptions requestOptions) {
        return change(HttpMethod.POST, params, requestOptions);
    }


    /**
     * Same pattern as add(String, String), but builds UserBlacklistRemoveParams.
     */
    public Status remove(String siteUrl, String uuid) {
        return remove(UserBlacklistRemoveParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public Status remove(UserBlacklistRemoveParams params) {
        return remove(params, RequestOptions.create());
    }

    /**
     * Sends a DELETE to the same path that add posts to, so the two calls differ only by method
     * and params type.
     */
    public Status remove(UserBlacklistRemoveParams params, RequestOptions requestOptions) {
        return change(HttpMethod.DELETE, params, requestOptions);
    }


    /**
     * Only siteUrl is set, because the list path has no {uuid} placeholder.
     */
    public List<UserDto> getList(String siteUrl) {
        return getList(UserBlacklistGetListParams.builder()
                .siteUrl(siteUrl)
                .build(), RequestOptions.create());
    }

    public List<UserDto> getList(UserBlacklistGetListParams params) {
        return getList(params, RequestOptions.create());
    }

    /**
     * ResponseType.LIST makes the adapter read a list whose elements are of responseClass UserDto,
     * rather than one UserDto.
     */
    public List<UserDto> getList(UserBlacklistGetListParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USERS_BLACKLIST_URI)
                        .responseClass(UserDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * Takes ServiceParams rather than a concrete params type, so both the add params and the
     * remove params pass through. The reply is read as a single Status.
     */
    private Status change(HttpMethod method, ServiceParams params, RequestOptions requestOptions) {
        // Adding and removing share the user's blacklist path and differ only in the HTTP method.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_BLACKLIST_URI)
                        .responseClass(Status.class)
                        .method(method)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}

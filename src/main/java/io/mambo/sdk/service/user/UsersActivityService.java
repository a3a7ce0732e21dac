/*
 * Retrieves the activity list for one user of a site through the ApiRequestAdapter passed up to
 * AbstractService. The three getActivities overloads chain into the last one. The string form
 * builds UserGetActivitiesParams from siteUrl and uuid, and the params-only form supplies
 * RequestOptions.create(). The full form assembles a GET ApiRequest for the activities path and
 * returns the adapter's result.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.activity.model.ActivityDto;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.user.param.activity.UserGetActivitiesParams;

import java.util.List;

public class UsersActivityService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Expands to the template /v1/{siteUrl}/users/{uuid}/activities.
     */
    private static final String USER_ACTIVITIES_URI = USER_UUID_URI + "/activities";


    protected UsersActivityService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    public List<ActivityDto> getActivities(String siteUrl, String uuid) {
        return getActivities(UserGetActivitiesParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<ActivityDto> getActivities(UserGetActivitiesParams params) {
        return getActivities(params, RequestOptions.create());
    }

    /**
     * ResponseType.LIST paired with ActivityDto.class marks the response as a list of activities;
     * the adapter's result is returned without further handling.
     */
    public List<ActivityDto> getActivities(UserGetActivitiesParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_ACTIVITIES_URI)
                        .responseClass(ActivityDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}

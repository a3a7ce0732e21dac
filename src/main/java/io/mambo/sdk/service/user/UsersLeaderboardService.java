/*
 * Retrieves one leaderboard for a particular user of a site, through the adapter passed up to
 * AbstractService. The string overload builds UserGetLeaderboardParams from siteUrl, uuid and
 * leaderboardId, and the params-only overload adds RequestOptions.create(). Both end in the full
 * overload, which issues a GET for the user leaderboard path and returns a single LeaderboardDto.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.leaderboard.model.LeaderboardDto;
import io.mambo.sdk.service.user.param.leaderboard.UserGetLeaderboardParams;

public class UsersLeaderboardService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Expands to /v1/{siteUrl}/users/{uuid}/leaderboards/{leaderboardId}, whose three placeholders
     * match the three builder setters used above.
     */
    private static final String USER_LEADERBOARD_URI = USER_UUID_URI + "/leaderboards/{leaderboardId}";


    protected UsersLeaderboardService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    public LeaderboardDto getLeaderboard(String siteUrl, String uuid, String leaderboardId) {
        return getLeaderboard(UserGetLeaderboardParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .leaderboardId(leaderboardId)
                .build(), RequestOptions.create());
    }

    public LeaderboardDto getLeaderboard(UserGetLeaderboardParams params) {
        return getLeaderboard(params, RequestOptions.create());
    }

    /**
     * Unlike the list-returning calls, this request sets no responseType, and the method returns
     * one LeaderboardDto.
     */
    public LeaderboardDto getLeaderboard(UserGetLeaderboardParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_LEADERBOARD_URI)
                        .responseClass(LeaderboardDto.class)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}

/*
 * Reads one user's rewards, split by kind: all rewards, achievements, levels, missions and gifts.
 * Each kind has a plain call routed through awarded, which reads a list of UserAwardedRewardDto.
 * Each kind also has an "all" call routed through all, which reads one UserRewardsDto object.
 * Every call has three overloads; the string and params forms build the missing params or default
 * options and delegate to the form with RequestOptions. Each kind has its own params type, but
 * both helpers take ServiceParams, so the two helpers serve every kind.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.service.user.model.UserAwardedRewardDto;
import io.mambo.sdk.service.user.model.UserRewardsDto;
import io.mambo.sdk.service.user.param.reward.UserGetAchievementsParams;
import io.mambo.sdk.service.user.param.reward.UserGetAllAchievementsParams;
import io.mambo.sdk.service.user.param.reward.UserGetAllGiftsParams;
import io.mambo.sdk.service.user.param.reward.UserGetAllLevelsParams;
import io.mambo.sdk.service.user.param.reward.UserGetAllMissionsParams;
import io.mambo.sdk.service.user.param.reward.UserGetAllRewardsParams;
import io.mambo.sdk.service.user.param.reward.UserGetGiftsParams;
import io.mambo.sdk.service.user.param.reward.UserGetLevelsParams;
import io.mambo.sdk.service.user.param.reward.UserGetMissionsParams;
import io.mambo.sdk.service.user.param.reward.UserGetRewardsParams;

import java.util.List;

/**
 * Reward calls for one user. Each kind of reward is listed as awarded only, or with "all" as the
 * awarded ones plus those still available. The constructor is protected, so UsersService creates
 * the instance and callers reach it through rewards().
 */
public class UsersRewardService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Adds {uuid}. Every reward path extends it, so each call needs the user's uuid.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/rewards. The paths of each kind of reward extend it.
     */
    private static final String USER_REWARDS_URI = USER_UUID_URI + "/rewards";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/rewards/all. Like each /all path below, it goes to
     * all() rather than awarded().
     */
    private static final String USER_ALL_REWARDS_URI = USER_REWARDS_URI + "/all";

    /**
     * Each kind segment sits under rewards, and its /all variant appends to it; for example,
     * achievements gives /rewards/achievements and /rewards/achievements/all.
     */
    private static final String USER_ACHIEVEMENTS_URI = USER_REWARDS_URI + "/achievements";

    private static final String USER_ALL_ACHIEVEMENTS_URI = USER_ACHIEVEMENTS_URI + "/all";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/rewards/levels, with /all appended for the full set.
     */
    private static final String USER_LEVELS_URI = USER_REWARDS_URI + "/levels";

    private static final String USER_ALL_LEVELS_URI = USER_LEVELS_URI + "/all";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/rewards/missions.
     */
    private static final String USER_MISSIONS_URI = USER_REWARDS_URI + "/missions";

    private static final String USER_ALL_MISSIONS_URI = USER_MISSIONS_URI + "/all";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/rewards/gifts.
     */
    private static final String USER_GIFTS_URI = USER_REWARDS_URI + "/gifts";

    private static final String USER_ALL_GIFTS_URI = USER_GIFTS_URI + "/all";


    /**
     * Protected, so UsersService or this package creates the instance. AbstractService keeps the
     * adapter, and apiClient() reads it back.
     */
    protected UsersRewardService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    /**
     * Builds UserGetRewardsParams from the strings and takes default options from
     * RequestOptions.create(). Every string overload below follows this pattern with its own
     * params type.
     */
    public List<UserAwardedRewardDto> getRewards(String siteUrl, String uuid) {
        return getRewards(UserGetRewardsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getRewards(UserGetRewardsParams params) {
        return getRewards(params, RequestOptions.create());
    }

    /**
     * Uses the rewards path itself, without a kind segment, so the list covers every kind the user
     * was awarded.
     */
    public List<UserAwardedRewardDto> getRewards(UserGetRewardsParams params, RequestOptions requestOptions) {
        return awarded(USER_REWARDS_URI, params, requestOptions);
    }

    public UserRewardsDto getAllRewards(String siteUrl, String uuid) {
        return getAllRewards(UserGetAllRewardsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public UserRewardsDto getAllRewards(UserGetAllRewardsParams params) {
        return getAllRewards(params, RequestOptions.create());
    }

    /**
     * Routed through all(), so the reply is one UserRewardsDto rather than a list.
     */
    public UserRewardsDto getAllRewards(UserGetAllRewardsParams params, RequestOptions requestOptions) {
        return all(USER_ALL_REWARDS_URI, params, requestOptions);
    }

    public List<UserAwardedRewardDto> getAchievements(String siteUrl, String uuid) {
        return getAchievements(UserGetAchievementsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getAchievements(UserGetAchievementsParams params) {
        return getAchievements(params, RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getAchievements(UserGetAchievementsParams params, RequestOptions requestOptions) {
        // Same list helper as getRewards; only the path narrows the result to achievements.
        return awarded(USER_ACHIEVEMENTS_URI, params, requestOptions);
    }

    public UserRewardsDto getAllAchievements(String siteUrl, String uuid) {
        return getAllAchievements(UserGetAllAchievementsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public UserRewardsDto getAllAchievements(UserGetAllAchievementsParams params) {
        return getAllAchievements(params, RequestOptions.create());
    }

    public UserRewardsDto getAllAchievements(UserGetAllAchievementsParams params, RequestOptions requestOptions) {
        // Same object helper as getAllRewards, pointed at the achievements /all path.
        return all(USER_ALL_ACHIEVEMENTS_URI, params, requestOptions);
    }

    public List<UserAwardedRewardDto> getLevels(String siteUrl, String uuid) {
        return getLevels(UserGetLevelsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getLevels(UserGetLevelsParams params) {
        return getLevels(params, RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getLevels(UserGetLevelsParams params, RequestOptions requestOptions) {
        // List helper on the levels path.
        return awarded(USER_LEVELS_URI, params, requestOptions);
    }

    public UserRewardsDto getAllLevels(String siteUrl, String uuid) {
        return getAllLevels(UserGetAllLevelsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public UserRewardsDto getAllLevels(UserGetAllLevelsParams params) {
        return getAllLevels(params, RequestOptions.create());
    }

    public UserRewardsDto getAllLevels(UserGetAllLevelsParams params, RequestOptions requestOptions) {
        // Object helper on the levels /all path.
        return all(USER_ALL_LEVELS_URI, params, requestOptions);
    }

    public List<UserAwardedRewardDto> getMissions(String siteUrl, String uuid) {
        return getMissions(UserGetMissionsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getMissions(UserGetMissionsParams params) {
        return getMissions(params, RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getMissions(UserGetMissionsParams params, RequestOptions requestOptions) {
        // List helper on the missions path.
        return awarded(USER_MISSIONS_URI, params, requestOptions);
    }

    public UserRewardsDto getAllMissions(String siteUrl, String uuid) {
        return getAllMissions(UserGetAllMissionsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public UserRewardsDto getAllMissions(UserGetAllMissionsParams params) {
        return getAllMissions(params, RequestOptions.create());
    }

    public UserRewardsDto getAllMissions(UserGetAllMissionsParams params, RequestOptions requestOptions) {
        // Object helper on the missions /all path.
        return all(USER_ALL_MISSIONS_URI, params, requestOptions);
    }

    public List<UserAwardedRewardDto> getGifts(String siteUrl, String uuid) {
        return getGifts(UserGetGiftsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getGifts(UserGetGiftsParams params) {
        return getGifts(params, RequestOptions.create());
    }

    public List<UserAwardedRewardDto> getGifts(UserGetGiftsParams params, RequestOptions requestOptions) {
        // List helper on the gifts path.
        return awarded(USER_GIFTS_URI, params, requestOptions);
    }

    public UserRewardsDto getAllGifts(String siteUrl, String uuid) {
        return getAllGifts(UserGetAllGiftsParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build(), RequestOptions.create());
    }

    public UserRewardsDto getAllGifts(UserGetAllGiftsParams params) {
        return getAllGifts(params, RequestOptions.create());
    }

    public UserRewardsDto getAllGifts(UserGetAllGiftsParams params, RequestOptions requestOptions) {
        // Object helper on the gifts /all path.
        return all(USER_ALL_GIFTS_URI, params, requestOptions);
    }

    /**
     * Shared body of every plain call: a GET whose reply ResponseType.LIST reads as a list of
     * UserAwardedRewardDto, whatever the kind.
     */
    private List<UserAwardedRewardDto> awarded(String path, ServiceParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(path)
                        .responseClass(UserAwardedRewardDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }

    /**
     * Shared body of every /all call. No responseType is set, so the reply is read as a single
     * UserRewardsDto rather than a list.
     */
    private UserRewardsDto all(String path, ServiceParams params, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(path)
                        .responseClass(UserRewardsDto.class)
                        .method(HttpMethod.GET)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}

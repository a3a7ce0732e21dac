package io.mambo.sdk.service.reward;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.data.FileRequestData;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.reward.data.RewardRequestData;
import io.mambo.sdk.service.reward.model.RewardDto;
import io.mambo.sdk.service.reward.param.RewardCloneParams;
import io.mambo.sdk.service.reward.param.RewardCreateParams;
import io.mambo.sdk.service.reward.param.RewardCustomFieldParams;
import io.mambo.sdk.service.reward.param.RewardDeleteParams;
import io.mambo.sdk.service.reward.param.RewardGetAchievementListParams;
import io.mambo.sdk.service.reward.param.RewardGetGiftListParams;
import io.mambo.sdk.service.reward.param.RewardGetLevelListParams;
import io.mambo.sdk.service.reward.param.RewardGetListParams;
import io.mambo.sdk.service.reward.param.RewardGetMissionListParams;
import io.mambo.sdk.service.reward.param.RewardGetParams;
import io.mambo.sdk.service.reward.param.RewardUpdateParams;
import io.mambo.sdk.service.reward.param.RewardUploadParams;

import java.io.File;
import java.util.List;

/**
 * Client for the reward endpoints. Each operation has up to three overloads: a shortcut taking a
 * raw id or site url, one taking a params object, and one that also takes RequestOptions. The
 * shorter ones only build their arguments and delegate, so the request itself is always built in
 * the longest overload.
 */
public class RewardsService extends AbstractService {

    /**
     * This base collection path has no placeholder, and only deleteRewards uses it.
     */
    private static final String REWARDS_URI = "/v1/rewards";
    /**
     * The image, clone and custom field paths below are built from this one by concatenation, so
     * editing this string moves all of them.
     */
    private static final String REWARDS_ID_URI = REWARDS_URI + "/{rewardId}";
    private static final String REWARDS_IMAGE_URI = REWARDS_ID_URI + "/image";
    private static final String REWARDS_CLONE_URI = REWARDS_ID_URI + "/clone";
    private static final String REWARDS_CUSTOM_URI = REWARDS_ID_URI + "/custom_fields";
    /**
     * This nests under the custom fields path, giving
     * "/v1/rewards/{rewardId}/custom_fields/image".
     */
    private static final String REWARDS_CUSTOM_IMAGE_URI = REWARDS_CUSTOM_URI + "/image";

    /**
     * Creation and every listing call go through this {siteUrl} path, while calls on an existing
     * reward address it by {rewardId} alone. The achievement, level, mission and gift paths below
     * inherit this prefix.
     */
    private static final String REWARDS_SITE_URI = "/v1/{siteUrl}/rewards";
    /**
     * This resolves to "/v1/{siteUrl}/rewards/achievements", and levels, missions and gifts follow
     * the same pattern.
     */
    private static final String ACHIEVEMENTS_SITE_URI = REWARDS_SITE_URI + "/achievements";
    private static final String LEVELS_SITE_URI = REWARDS_SITE_URI + "/levels";
    private static final String MISSIONS_SITE_URI = REWARDS_SITE_URI + "/missions";
    private static final String GIFTS_SITE_URI = REWARDS_SITE_URI + "/gifts";

    /**
     * The adapter is held by the superclass and reached through apiClient() for every request made
     * here.
     */
    public RewardsService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    /**
     * Create New reward item
     * @param siteUrl Site url path
     * @param data RewardRequestData data
     * @return RewardDto object
     */
    public RewardDto create(String siteUrl, RewardRequestData data) {
        // The params built here set only the site url, then the call goes through the params
        // overload, which adds the default options.
        return create(RewardCreateParams.builder().siteUrl(siteUrl).build(), data);
    }

    /**
     * Create New reward item
     * @param siteUrl Site url path
     * @param data RewardRequestData data
     * @param requestOptions Custom request options for this request
     * @return RewardDto object
     */
    public RewardDto create(String siteUrl, RewardRequestData data, RequestOptions requestOptions) {
        RewardCreateParams params = RewardCreateParams.builder().siteUrl(siteUrl).build();
        return create(params, data, requestOptions);
    }

    /**
     * Create New reward item
     * @param data RewardRequestData object
     * @return RewardDto object
     */
    public RewardDto create(RewardCreateParams params, RewardRequestData data) {
        // Default options come from RequestOptions.create() on each call rather than from a stored
        // field, so every overload without options takes this path.
        return create(params, data, RequestOptions.create());
    }

    /**
     * Create New reward item
     * @param data RewardRequestData object
     * @param requestOptions Custom request options for this request
     * @return RewardDto object
     */
    public RewardDto create(RewardCreateParams params, RewardRequestData data, RequestOptions requestOptions) {
        // Creation targets the site-scoped path, so the params here only need to resolve
        // {siteUrl}, unlike the id-based calls below.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_SITE_URI)
                .responseClass(RewardDto.class)
                .method(HttpMethod.POST)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Update reward
     * @param rewardId Reward integer id
     * @param data RewardRequestData object
     * @return RewardDto object
     */
    public RewardDto update(String rewardId, RewardRequestData data) {
        return update(RewardUpdateParams.builder().rewardId(rewardId).build(), data);
    }

    /**
     * Update reward
     * @param params RewardUpdateParams object
     * @param data RewardRequestData object
     * @return RewardDto object
     */
    public RewardDto update(RewardUpdateParams params, RewardRequestData data) {
        return update(params, data, RequestOptions.create());
    }

    /**
     * Update reward
     * @param params RewardUpdateParams object
     * @param data RewardRequestData object
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto update(RewardUpdateParams params, RewardRequestData data, RequestOptions requestOptions) {
        // The same id path also serves get (GET) and delete (DELETE), so only the HTTP method
        // tells these three calls apart.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_ID_URI)
                .responseClass(RewardDto.class)
                .method(HttpMethod.PUT)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Upload reward image
     * @param rewardId Reward integer id
     * @param image File item
     * @return RewardDto object
     */
    public RewardDto uploadImage(String rewardId, File image) {
        return uploadImage(RewardUploadParams.builder().rewardId(rewardId).build(), image);
    }

    /**
     * Upload reward image
     * @param params RewardUploadParams object
     * @param image File item
     * @return RewardDto object
     */
    public RewardDto uploadImage(RewardUploadParams params, File image) {
        return uploadImage(params, image, RequestOptions.create());
    }

    /**
     * Upload reward image
     * @param params RewardUploadParams object
     * @param image File item
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto uploadImage(RewardUploadParams params, File image, RequestOptions requestOptions) {
        // The file is wrapped in FileRequestData rather than passed as request data directly. The
        // result is the reward itself, not a separate image object.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_IMAGE_URI)
                .responseClass(RewardDto.class)
                .method(HttpMethod.POST)
                .requestData(new FileRequestData(image))
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Clone reward
     * @param rewardId Reward integer id
     * @return RewardDto object
     */
    public RewardDto clone(String rewardId) {
        return clone(RewardCloneParams.builder().rewardId(rewardId).build());
    }

    /**
     * Clone reward
     * @param params RewardCloneParams object
     * @return RewardDto object
     */
    public RewardDto clone(RewardCloneParams params) {
        return clone(params, RequestOptions.create());
    }

    /**
     * Clone reward
     * @param params RewardCloneParams object
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto clone(RewardCloneParams params, RequestOptions requestOptions) {
        // No request data is set, so the clone is requested with the reward id from params alone.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_CLONE_URI)
                .responseClass(RewardDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Delete reward
     * @param rewardId Reward integer id
     * @return Status object
     */
    public Status delete(String rewardId) {
        return delete(RewardDeleteParams.builder().rewardId(rewardId).build());
    }

    /**
     * Delete reward
     * @param params RewardDeleteParams object
     * @return Status object
     */
    public Status delete(RewardDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    /**
     * Delete reward
     * @param params RewardDeleteParams object
     * @param requestOptions options
     * @return Status object
     */
    public Status delete(RewardDeleteParams params, RequestOptions requestOptions) {
        // The call returns a Status rather than the deleted reward.
        return apiClient()
            .request(ApiRequest.<Status>builder()
                .apiPath(REWARDS_ID_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Get reward
     * @param rewardId Reward integer id
     * @return RewardDto object
     */
    public RewardDto get(String rewardId) {
        return get(RewardGetParams.builder().rewardId(rewardId).build());
    }

    /**
     * Get reward
     * @param params RewardGetParams object
     * @return RewardDto object
     */
    public RewardDto get(RewardGetParams params) {
        return get(params, RequestOptions.create());
    }

    /**
     * Get reward
     * @param params RewardGetParams object
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto get(RewardGetParams params, RequestOptions requestOptions) {
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_ID_URI)
                .responseClass(RewardDto.class)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Delete reward list
     * @param data DeleteRequestData
     * @return Status object
     */
    public Status deleteRewards(DeleteRequestData data) {
        return deleteRewards(data, RequestOptions.create());
    }

    /**
     * Delete reward list
     * @param data DeleteRequestData
     * @param requestOptions options
     * @return Status object
     */
    public Status deleteRewards(DeleteRequestData data, RequestOptions requestOptions) {
        // This is a bulk delete. The rewards to remove are described by the request body, not by
        // the path. That is why no params object is passed and REWARDS_URI carries no placeholder.
        return apiClient()
            .request(ApiRequest.<Status>builder()
                .apiPath(REWARDS_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .requestData(data)
                .options(requestOptions)
                .build());
    }

    /**
     * Get rewards list
     * @param siteUrl Site url path
     * @return List of RewardDto object
     */
    public List<RewardDto> getRewards(String siteUrl) {
        return getRewards(RewardGetListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Get rewards list
     * @param params RewardGetListParams object
     * @return List of RewardDto object
     */
    public List<RewardDto> getRewards(RewardGetListParams params) {
        return getRewards(params, RequestOptions.create());
    }

    /**
     * Get rewards list
     * @param params RewardGetListParams object
     * @param requestOptions options
     * @return List of RewardDto object
     */
    public List<RewardDto> getRewards(RewardGetListParams params, RequestOptions requestOptions) {
        // The request is typed for a single RewardDto, but ResponseType.LIST is set, so the adapter
        // returns a List of RewardDto.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_SITE_URI)
                .responseClass(RewardDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Get achievement list
     * @param siteUrl Site url path
     * @return List of RewardDto object
     */
    public List<RewardDto> getAchievements(String siteUrl) {
        return getAchievements(RewardGetAchievementListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Get achievement list
     * @param params RewardGetAchievementListParams object
     * @return List of RewardDto object
     */
    public List<RewardDto> getAchievements(RewardGetAchievementListParams params) {
        return getAchievements(params, RequestOptions.create());
    }

    /**
     * Get achievement list
     * @param params RewardGetAchievementListParams object
     * @param requestOptions options
     * @return List of RewardDto object
     */
    public List<RewardDto> getAchievements(RewardGetAchievementListParams params, RequestOptions requestOptions) {
        // This uses the same list handling as getRewards; only the subpath
        // differs, and the same holds for levels, missions and gifts.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(ACHIEVEMENTS_SITE_URI)
                .responseClass(RewardDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Get levels list
     * @param siteUrl Site url path
     * @return List of RewardDto object
     */
    public List<RewardDto> getLevels(String siteUrl) {
        return getLevels(RewardGetLevelListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Get levels list
     * @param params RewardGetLevelListParams object
     * @return List of RewardDto object
     */
    public List<RewardDto> getLevels(RewardGetLevelListParams params) {
        return getLevels(params, RequestOptions.create());
    }

    /**
     * Get levels list
     * @param params RewardGetLevelListParams object
     * @param requestOptions options
     * @return List of RewardDto object
     */
    public List<RewardDto> getLevels(RewardGetLevelListParams params, RequestOptions requestOptions) {
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(LEVELS_SITE_URI)
                .responseClass(RewardDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Get missions list
     * @param siteUrl Site url path
     * @return List of RewardDto object
     */
    public List<RewardDto> getMissions(String siteUrl) {
        return getMissions(RewardGetMissionListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Get missions list
     * @param params RewardGetMissionListParams object
     * @return List of RewardDto object
     */
    public List<RewardDto> getMissions(RewardGetMissionListParams params) {
        return getMissions(params, RequestOptions.create());
    }

    /**
     * Get missions list
     * @param params RewardGetMissionListParams object
     * @param requestOptions options
     * @return List of RewardDto object
     */
    public List<RewardDto> getMissions(RewardGetMissionListParams params, RequestOptions requestOptions) {
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(MISSIONS_SITE_URI)
                .responseClass(RewardDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Get gift list
     * @param siteUrl Site url path
     * @return List of RewardDto object
     */
    public List<RewardDto> getGifts(String siteUrl) {
        return getGifts(RewardGetGiftListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Get gift list
     * @param params RewardGetGiftListParams object
     * @return List of RewardDto object
     */
    public List<RewardDto> getGifts(RewardGetGiftListParams params) {
        return getGifts(params, RequestOptions.create());
    }

    /**
     * Get gift list
     * @param params RewardGetGiftListParams object
     * @param requestOptions options
     * @return List of RewardDto object
     */
    public List<RewardDto> getGifts(RewardGetGiftListParams params, RequestOptions requestOptions) {
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(GIFTS_SITE_URI)
                .responseClass(RewardDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Add reward custom fields
     * @param rewardId Reward integer id
     * @param data CustomFieldValueRequestData object
     * @return RewardDto object
     */
    public RewardDto addCustomFields(String rewardId, CustomFieldValueRequestData data) {
        // The custom field shortcuts all build the same RewardCustomFieldParams from the id alone
        // before delegating.
        RewardCustomFieldParams params = RewardCustomFieldParams.builder().rewardId(rewardId).build();
        return addCustomFields(params, data);
    }

    /**
     * Add reward custom fields
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @return RewardDto object
     */
    public RewardDto addCustomFields(RewardCustomFieldParams params, CustomFieldValueRequestData data) {
        return addCustomFields(params, data, RequestOptions.create());
    }

    /**
     * Add reward custom fields
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto addCustomFields(RewardCustomFieldParams params, CustomFieldValueRequestData data,
                                     RequestOptions requestOptions) {
        // All three custom field operations share modCustomFields and differ only in the HTTP
        // method: POST here, PUT for update and DELETE for delete.
        return modCustomFields(HttpMethod.POST, params, data, requestOptions);
    }

    /**
     * Update reward custom fields
     * @param rewardId Reward integer id
     * @param data CustomFieldValueRequestData object
     * @return RewardDto object
     */
    public RewardDto updateCustomFields(String rewardId, CustomFieldValueRequestData data) {
        RewardCustomFieldParams params = RewardCustomFieldParams.builder().rewardId(rewardId).build();
        return updateCustomFields(params, data);
    }

    /**
     * Update reward custom fields
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @return RewardDto object
     */
    public RewardDto updateCustomFields(RewardCustomFieldParams params, CustomFieldValueRequestData data) {
        return updateCustomFields(params, data, RequestOptions.create());
    }

    /**
     * Update reward custom fields
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto updateCustomFields(RewardCustomFieldParams params, CustomFieldValueRequestData data,
                                        RequestOptions requestOptions) {
        return modCustomFields(HttpMethod.PUT, params, data, requestOptions);
    }

    /**
     * Delete reward custom fields
     * @param rewardId Reward integer id
     * @param data CustomFieldValueRequestData object
     * @return RewardDto object
     */
    public RewardDto deleteCustomFields(String rewardId, CustomFieldValueRequestData data) {
        RewardCustomFieldParams params = RewardCustomFieldParams.builder().rewardId(rewardId).build();
        return deleteCustomFields(params, data);
    }

    /**
     * Delete reward custom fields
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @return RewardDto object
     */
    public RewardDto deleteCustomFields(RewardCustomFieldParams params, CustomFieldValueRequestData data) {
        return deleteCustomFields(params, data, RequestOptions.create());
    }

    /**
     * Delete reward custom fields
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto deleteCustomFields(RewardCustomFieldParams params, CustomFieldValueRequestData data,
                                        RequestOptions requestOptions) {
        // DELETE still sends the CustomFieldValueRequestData body, so the fields to remove are
        // named there rather than in the path.
        return modCustomFields(HttpMethod.DELETE, params, data, requestOptions);
    }

    /**
     * Modify reward custom fields
     * @param method Request method
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueRequestData object
     * @param requestOptions options
     * @return RewardDto object
     */
    private RewardDto modCustomFields(HttpMethod method, RewardCustomFieldParams params,
                                             CustomFieldValueRequestData data, RequestOptions requestOptions) {
        // The data goes out as the request body with no file part, unlike addCustomField.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_CUSTOM_URI)
                .responseClass(RewardDto.class)
                .method(method)
                .params(params)
                .options(requestOptions)
                .requestData(data)
                .build());
    }

    /**
     * Add reward custom field with an image
     * @param rewardId Reward integer id
     * @param data CustomFieldValueDto object
     * @param image File item
     * @return RewardDto object
     */
    public RewardDto addCustomField(String rewardId, CustomFieldValueDto data, File image) {
        RewardCustomFieldParams params = RewardCustomFieldParams.builder().rewardId(rewardId).build();
        return addCustomField(params, data, image);
    }

    /**
     * Add reward custom field with an image
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueDto object
     * @param image File item
     * @return RewardDto object
     */
    public RewardDto addCustomField(RewardCustomFieldParams params, CustomFieldValueDto data, File image) {
        return addCustomField(params, data, image, RequestOptions.create());
    }

    /**
     * Add reward custom field with an image
     * @param params RewardCustomFieldParams object
     * @param data CustomFieldValueDto object
     * @param image File item
     * @param requestOptions options
     * @return RewardDto object
     */
    public RewardDto addCustomField(RewardCustomFieldParams params, CustomFieldValueDto data, File image,
                                           RequestOptions requestOptions) {
        // This single-field variant sends one FileRequestData holding both the image and the field
        // value, to the image subpath of custom fields. This class has no update or delete call
        // for that subpath.
        return apiClient()
            .request(ApiRequest.<RewardDto>builder()
                .apiPath(REWARDS_CUSTOM_IMAGE_URI)
                .responseClass(RewardDto.class)
                .method(HttpMethod.POST)
                .params(params)
                .options(requestOptions)
                .requestData(new FileRequestData(image, data))
                .build());
    }

    /**
     * Create reward request data object
     * @return RewardRequestData object
     */
    public RewardRequestData newRewardRequestData() {
        // Each call returns a new instance, so nothing is shared between callers or tied to this
        // service.
        return new RewardRequestData();
    }

}

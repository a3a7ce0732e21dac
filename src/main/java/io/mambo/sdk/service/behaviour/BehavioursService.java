/*
 * Sends behaviour requests to the API: each operation builds an ApiRequest from a path template,
 * an HTTP method, a response class, optional body data, params and RequestOptions, and hands it to
 * the adapter from apiClient(). Most operations are a chain of overloads: the shortest wraps a raw
 * id or site URL in the matching params builder, a shorter one supplies RequestOptions.create(),
 * and only the longest talks to the adapter. The class declares no mutable fields, so calls do not
 * depend on each other's order. Custom field add, update and delete share one private request
 * builder.
 */
package io.mambo.sdk.service.behaviour;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.behaviour.data.BehaviourRequestData;
import io.mambo.sdk.service.behaviour.model.BehaviourDto;
import io.mambo.sdk.service.behaviour.param.BehaviourCloneParams;
import io.mambo.sdk.service.behaviour.param.BehaviourCreateParams;
import io.mambo.sdk.service.behaviour.param.BehaviourCustomFieldParams;
import io.mambo.sdk.service.behaviour.param.BehaviourDeleteParams;
import io.mambo.sdk.service.behaviour.param.BehaviourGetFlexibleListParams;
import io.mambo.sdk.service.behaviour.param.BehaviourGetListParams;
import io.mambo.sdk.service.behaviour.param.BehaviourGetParams;
import io.mambo.sdk.service.behaviour.param.BehaviourGetSimpleListParams;
import io.mambo.sdk.service.behaviour.param.BehaviourUpdateParams;
import io.mambo.sdk.service.behaviour.param.BehaviourUploadParams;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.data.FileRequestData;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.response.Status;

import java.io.File;
import java.util.List;

public class BehavioursService extends AbstractService {

    /**
     * Collection path with no placeholder; only deleteBehaviours uses it, and it sets no params.
     */
    private static final String BEHAVIOURS_URI = "/v1/behaviours";
    /**
     * Shared by update (PUT), delete (DELETE) and get (GET); the method alone tells them apart,
     * and each passes params built with behaviourId.
     */
    private static final String BEHAVIOURS_ID_URI = "/v1/behaviours/{behaviourId}";
    private static final String BEHAVIOURS_IMAGE_URI = "/v1/behaviours/{behaviourId}/image";
    private static final String BEHAVIOURS_CLONE_URI = "/v1/behaviours/{behaviourId}/clone";
    /**
     * Used by the three custom-field operations through modCustomFields; the image variant below
     * has its own path because it sends a file.
     */
    private static final String BEHAVIOURS_CUSTOM_URI = "/v1/behaviours/{behaviourId}/custom_fields";
    private static final String BEHAVIOURS_CUSTOM_IMAGE_URI = "/v1/behaviours/{behaviourId}/custom_fields/image";

    /**
     * Site-scoped path used both to create (POST) and to list (GET) behaviours.
     */
    private static final String BEHAVIOURS_SITE_URI = "/v1/{siteUrl}/behaviours";
    /**
     * The simple and flexible list paths differ from the plain list path only by suffix, and each
     * has its own params class.
     */
    private static final String SIMPLE_BEHAVIOURS_SITE_URI = "/v1/{siteUrl}/behaviours/simple";
    private static final String FLEX_BEHAVIOURS_SITE_URI = "/v1/{siteUrl}/behaviours/flexible";

    /**
     * The adapter is handed to AbstractService, and every request in this class reaches it through
     * apiClient().
     */
    public BehavioursService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    /**
     * Wraps siteUrl in BehaviourCreateParams and falls through to the two-argument params form,
     * which then adds default options.
     */
    public BehaviourDto create(String siteUrl, BehaviourRequestData data) {
        return create(BehaviourCreateParams.builder().siteUrl(siteUrl).build(), data);
    }

    public BehaviourDto create(String siteUrl, BehaviourRequestData data, RequestOptions requestOptions) {
        return create(BehaviourCreateParams.builder().siteUrl(siteUrl).build(), data, requestOptions);
    }

    public BehaviourDto create(BehaviourCreateParams params, BehaviourRequestData data) {
        return create(params, data, RequestOptions.create());
    }

    /**
     * Posts data as the request body to the site path; the reply is read as one BehaviourDto.
     */
    public BehaviourDto create(BehaviourCreateParams params, BehaviourRequestData data, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_SITE_URI)
                .responseClass(BehaviourDto.class)
                .method(HttpMethod.POST)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Unlike create, the id shortcuts here jump straight to the three-argument form with
     * RequestOptions.create(), skipping the middle overload; the request that results is the same.
     */
    public BehaviourDto update(String behaviourId, BehaviourRequestData requestData) {
        return update(BehaviourUpdateParams.builder().behaviourId(behaviourId).build(), requestData,
                RequestOptions.create());
    }

    public BehaviourDto update(BehaviourUpdateParams params, BehaviourRequestData requestData) {
        return update(params, requestData, RequestOptions.create());
    }

    /**
     * PUT to the single-behaviour path, carrying the full request body.
     */
    public BehaviourDto update(BehaviourUpdateParams params, BehaviourRequestData requestData, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_ID_URI)
                .responseClass(BehaviourDto.class)
                .method(HttpMethod.PUT)
                .requestData(requestData)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Shortcut: behaviourId goes into BehaviourUploadParams, and default options are created fresh
     * for this call.
     */
    public BehaviourDto uploadImage(String behaviourId, File image) {
        return uploadImage(BehaviourUploadParams.builder().behaviourId(behaviourId).build(), image,
                RequestOptions.create());
    }

    public BehaviourDto uploadImage(BehaviourUploadParams params, File image) {
        return uploadImage(params, image, RequestOptions.create());
    }

    /**
     * The file is wrapped in FileRequestData with nothing else; addCustomField instead wraps a
     * custom field value along with its image.
     */
    public BehaviourDto uploadImage(BehaviourUploadParams params, File image, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_IMAGE_URI)
                .responseClass(BehaviourDto.class)
                .method(HttpMethod.POST)
                .requestData(new FileRequestData(image))
                .options(requestOptions)
                .params(params)
                .build());
    }

    public BehaviourDto clone(String behaviourId) {
        return clone(BehaviourCloneParams.builder().behaviourId(behaviourId).build(), RequestOptions.create());
    }

    public BehaviourDto clone(BehaviourCloneParams params) {
        return clone(params, RequestOptions.create());
    }

    /**
     * Clone sets no requestData, so only params and options go with the POST.
     */
    public BehaviourDto clone(BehaviourCloneParams params, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_CLONE_URI)
                .responseClass(BehaviourDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public Status delete(String behaviourId) {
        return delete(BehaviourDeleteParams.builder().behaviourId(behaviourId).build(), RequestOptions.create());
    }

    public Status delete(BehaviourDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    /**
     * The reply is read as Status, not as a BehaviourDto.
     */
    public Status delete(BehaviourDeleteParams params, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_ID_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public BehaviourDto get(String behaviourId) {
        return get(BehaviourGetParams.builder().behaviourId(behaviourId).build(), RequestOptions.create());
    }

    public BehaviourDto get(BehaviourGetParams params) {
        return get(params, RequestOptions.create());
    }

    /**
     * Same path as update and delete, sent as a GET with no body.
     */
    public BehaviourDto get(BehaviourGetParams params, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_ID_URI)
                .responseClass(BehaviourDto.class)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * No id shortcut exists here; the caller must supply the DeleteRequestData.
     */
    public Status deleteBehaviours(DeleteRequestData deleteRequestData) {
        return deleteBehaviours(deleteRequestData, RequestOptions.create());
    }

    /**
     * Bulk delete: the DeleteRequestData goes as the body, and no params are set since the
     * collection path has no placeholder to fill.
     */
    public Status deleteBehaviours(DeleteRequestData deleteRequestData, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .requestData(deleteRequestData)
                .options(requestOptions)
                .build());
    }


    /**
     * Only siteUrl is set in the params; to send anything else, pass a BehaviourGetListParams
     * built by the caller.
     */
    public List<BehaviourDto> getBehaviours(String siteUrl) {
        return getBehaviours(BehaviourGetListParams.builder().siteUrl(siteUrl).build(), RequestOptions.create());
    }

    public List<BehaviourDto> getBehaviours(BehaviourGetListParams params) {
        return getBehaviours(params, RequestOptions.create());
    }

    /**
     * ResponseType.LIST marks the reply as a list whose elements are read as BehaviourDto; the
     * single-item calls leave responseType unset.
     */
    public List<BehaviourDto> getBehaviours(BehaviourGetListParams params, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_SITE_URI)
                .responseClass(BehaviourDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public List<BehaviourDto> getSimpleBehaviours(String siteUrl) {
        return getSimpleBehaviours(BehaviourGetSimpleListParams.builder().siteUrl(siteUrl).build(), RequestOptions.create());
    }

    public List<BehaviourDto> getSimpleBehaviours(BehaviourGetSimpleListParams params) {
        return getSimpleBehaviours(params, RequestOptions.create());
    }

    /**
     * Same request as getBehaviours except for the path and the params class.
     */
    public List<BehaviourDto> getSimpleBehaviours(BehaviourGetSimpleListParams params, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(SIMPLE_BEHAVIOURS_SITE_URI)
                .responseClass(BehaviourDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public List<BehaviourDto> getFlexibleBehaviours(String siteUrl) {
        return getFlexibleBehaviours(BehaviourGetFlexibleListParams.builder().siteUrl(siteUrl).build(), RequestOptions.create());
    }

    public List<BehaviourDto> getFlexibleBehaviours(BehaviourGetFlexibleListParams params) {
        return getFlexibleBehaviours(params, RequestOptions.create());
    }

    /**
     * Same again; only the flexible path and its params class differ.
     */
    public List<BehaviourDto> getFlexibleBehaviours(BehaviourGetFlexibleListParams params, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(FLEX_BEHAVIOURS_SITE_URI)
                .responseClass(BehaviourDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }


    public BehaviourDto addCustomFields(String behaviourId,
                                        CustomFieldValueRequestData requestData) {
        return addCustomFields(BehaviourCustomFieldParams.builder().behaviourId(behaviourId).build(),
                requestData,
                RequestOptions.create());
    }

    public BehaviourDto addCustomFields(BehaviourCustomFieldParams params,
                                        CustomFieldValueRequestData requestData) {
        return addCustomFields(params, requestData, RequestOptions.create());
    }

    public BehaviourDto addCustomFields(BehaviourCustomFieldParams params,
                                        CustomFieldValueRequestData requestData,
                                        RequestOptions requestOptions) {
        // Add, update and delete of custom fields map to POST, PUT and DELETE on one path, and
        // each returns the behaviour as a BehaviourDto.
        return modCustomFields(HttpMethod.POST, params, requestData, requestOptions);
    }

    public BehaviourDto updateCustomFields(String behaviourId,
                                           CustomFieldValueRequestData requestData) {
        return updateCustomFields(BehaviourCustomFieldParams.builder().behaviourId(behaviourId).build(),
                requestData,
                RequestOptions.create());
    }

    public BehaviourDto updateCustomFields(BehaviourCustomFieldParams params,
                                           CustomFieldValueRequestData requestData) {
        return updateCustomFields(params, requestData, RequestOptions.create());
    }

    public BehaviourDto updateCustomFields(BehaviourCustomFieldParams params,
                                           CustomFieldValueRequestData requestData,
                                           RequestOptions requestOptions) {
        return modCustomFields(HttpMethod.PUT, params, requestData, requestOptions);
    }

    /**
     * Even deletion sends a CustomFieldValueRequestData body and reads back a BehaviourDto rather
     * than a Status.
     */
    public BehaviourDto deleteCustomFields(String behaviourId,
                                           CustomFieldValueRequestData requestData) {
        return deleteCustomFields(BehaviourCustomFieldParams.builder().behaviourId(behaviourId).build(),
                requestData,
                RequestOptions.create());
    }

    public BehaviourDto deleteCustomFields(BehaviourCustomFieldParams params,
                                           CustomFieldValueRequestData requestData) {
        return deleteCustomFields(params, requestData, RequestOptions.create());
    }

    public BehaviourDto deleteCustomFields(BehaviourCustomFieldParams params,
                                           CustomFieldValueRequestData requestData,
                                           RequestOptions requestOptions) {
        return modCustomFields(HttpMethod.DELETE, params, requestData, requestOptions);
    }

    /**
     * Builds the shared custom-field request; method is the only thing the three callers vary, so
     * a change here alters add, update and delete alike.
     */
    private BehaviourDto modCustomFields(HttpMethod method, BehaviourCustomFieldParams params, CustomFieldValueRequestData requestData, RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_CUSTOM_URI)
                .responseClass(BehaviourDto.class)
                .method(method)
                .params(params)
                .requestData(requestData)
                .options(requestOptions)
                .build());
    }

    public BehaviourDto addCustomField(String behaviourId,
                                       CustomFieldValueDto customFieldValueDto,
                                       File image) {
        return addCustomField(BehaviourCustomFieldParams.builder().behaviourId(behaviourId).build(),
                customFieldValueDto,
                image,
                RequestOptions.create());
    }

    public BehaviourDto addCustomField(BehaviourCustomFieldParams params,
                                       CustomFieldValueDto customFieldValueDto,
                                       File image) {
        return addCustomField(params, customFieldValueDto, image, RequestOptions.create());
    }

    /**
     * Sends the value and its image together as one FileRequestData to the image sub-path, instead
     * of the CustomFieldValueRequestData body that modCustomFields sends.
     */
    public BehaviourDto addCustomField(BehaviourCustomFieldParams params,
                                       CustomFieldValueDto customFieldValueDto,
                                       File image,
                                       RequestOptions requestOptions) {
        return apiClient().request(ApiRequest.builder()
                .apiPath(BEHAVIOURS_CUSTOM_IMAGE_URI)
                .responseClass(BehaviourDto.class)
                .method(HttpMethod.POST)
                .params(params)
                .requestData(new FileRequestData(image, customFieldValueDto))
                .options(requestOptions)
                .build());
    }

    /**
     * Returns a new BehaviourRequestData from its no-argument constructor on each call, for use
     * with create or update; the instance has no tie to this service.
     */
    public BehaviourRequestData newBehaviourRequestData() {
        return new BehaviourRequestData();
    }

}

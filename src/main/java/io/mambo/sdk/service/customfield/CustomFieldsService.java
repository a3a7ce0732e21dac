package io.mambo.sdk.service.customfield;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.customfield.data.CustomFieldRequestData;
import io.mambo.sdk.service.customfield.model.CustomFieldDto;
import io.mambo.sdk.service.customfield.param.CustomFieldCloneParams;
import io.mambo.sdk.service.customfield.param.CustomFieldCreateParams;
import io.mambo.sdk.service.customfield.param.CustomFieldDeleteParams;
import io.mambo.sdk.service.customfield.param.CustomFieldGetListParams;
import io.mambo.sdk.service.customfield.param.CustomFieldGetParams;
import io.mambo.sdk.service.customfield.param.CustomFieldUpdateParams;

import java.util.List;

/**
 * Wraps the custom field endpoints. Each operation has convenience overloads that build the params
 * object and supply default RequestOptions. All of them end in one overload that assembles a
 * single ApiRequest, so request details change there only.
 */
public class CustomFieldsService extends AbstractService {

    /**
     * Base collection path. Only bulk delete uses it, and that call passes no params because this
     * path has no placeholder to fill.
     */
    private static final String CUSTOM_FIELDS_URI = "/v1/custom_fields";
    /**
     * Used by update, get and single delete. The {customFieldId} placeholder is spelled the same
     * as the key the id-based param builders put into their maps.
     */
    private static final String CUSTOM_FIELDS_ID_URI = "/v1/custom_fields/{customFieldId}";
    /**
     * Used by create and list. {siteUrl} is spelled the same as the key CustomFieldCreateParams
     * and CustomFieldGetListParams store, so renaming one side alone breaks the pair.
     */
    private static final String CUSTOM_FIELDS_SITE_URI = "/v1/{siteUrl}/custom_fields";
    /**
     * The clone path carries the id in the path, and the clone request sets no body data.
     */
    private static final String CUSTOM_FIELDS_CLONE_URI = "/v1/custom_fields/{customFieldId}/clone";

    public CustomFieldsService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    /**
     * Creates new custom field for given site.
     * 
     * @param siteUrl - {siteUrl} siteUrl of site to create custom field for
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @return {@link CustomFieldDto} that contains data about created Custom Field
     */
    public CustomFieldDto create(String siteUrl, CustomFieldRequestData requestData) {
        // The params builder throws on a null siteUrl, so a null fails here before any request is
        // built.
        return create(CustomFieldCreateParams.builder().siteUrl(siteUrl).build(), requestData);
    }

    /**
     * Creates new custom field for given site with specified {@link RequestOptions}.
     * 
     * @param siteUrl - {siteUrl} siteUrl of site to create custom field for
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link CustomFieldDto} that contains data about created Custom Field
     */
    public CustomFieldDto create(String siteUrl, CustomFieldRequestData requestData, RequestOptions options) {
        return create(CustomFieldCreateParams.builder().siteUrl(siteUrl).build(), requestData, options);
    }

    /**
     * Creates new custom field for given site.
     * 
     * @param serviceParams service parameters which contain site URL
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @return {@link CustomFieldDto} that contains data about created Custom Field
     */
    public CustomFieldDto create(CustomFieldCreateParams serviceParams, CustomFieldRequestData requestData) {
        // Overloads without options pass a fresh RequestOptions.create() on every call.
        return create(serviceParams, requestData, RequestOptions.create());
    }

    /**
     * Creates new custom field for given site with specified {@link RequestOptions}.
     * 
     * @param serviceParams service parameters which contain site URL
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link CustomFieldDto} that contains data about created Custom Field
     */
    public CustomFieldDto create(CustomFieldCreateParams serviceParams, CustomFieldRequestData requestData, RequestOptions options) {
        // POST to the site path. serviceParams supplies siteUrl, and requestData holds the new
        // field's content.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_SITE_URI)
                        .responseClass(CustomFieldDto.class)
                        .method(HttpMethod.POST)
                        .requestData(requestData)
                        .options(options)
                        .params(serviceParams)
                        .build());
    }

    /**
     * Updates a custom field.
     * 
     * @param customFieldId - {customFieldId} Unique string used as id of custom field
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @return {@link CustomFieldDto} that contains data about updated Custom Field
     */
    public CustomFieldDto update(String customFieldId, CustomFieldRequestData requestData) {
        // The builder rejects a null customFieldId before any request goes out.
        return update(CustomFieldUpdateParams.builder().customFieldId(customFieldId).build(), requestData);
    }

    /**
     * Updates a custom field.
     * 
     * @param serviceParams service parameters which contain custom field ID
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @return {@link CustomFieldDto} that contains data about updated Custom Field
     */
    public CustomFieldDto update(CustomFieldUpdateParams serviceParams, CustomFieldRequestData requestData) {
        return update(serviceParams, requestData, RequestOptions.create());
    }

    /**
     * Updates a custom field with specified {@link RequestOptions}.
     * 
     * @param serviceParams service parameters which contain custom field ID
     * @param requestData {@link CustomFieldRequestData} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link CustomFieldDto} that contains data about updated Custom Field
     */
    public CustomFieldDto update(CustomFieldUpdateParams serviceParams, CustomFieldRequestData requestData, RequestOptions options) {
        // PUT to the id path. It takes the same requestData type as create, but the target comes
        // from the id in serviceParams rather than from a site.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_ID_URI)
                        .responseClass(CustomFieldDto.class)
                        .method(HttpMethod.PUT)
                        .requestData(requestData)
                        .options(options)
                        .params(serviceParams)
                        .build());
    }

    /**
     * Creates a new custom field from specified one.
     * 
     * @param customFieldId - {customFieldId} Unique string used as id of custom field
     * @return {@link CustomFieldDto} that contains data about cloned Custom Field
     */
    public CustomFieldDto clone(String customFieldId) {
        return clone(CustomFieldCloneParams.builder().customFieldId(customFieldId).build());
    }

    /**
     * Creates a new custom field from specified one.
     * 
     * @param serviceParams {@link CustomFieldCloneParams} to use in current request
     * @return {@link CustomFieldDto} that contains data about cloned Custom Field
     */
    public CustomFieldDto clone(CustomFieldCloneParams serviceParams) {
        return clone(serviceParams, RequestOptions.create());
    }

    /**
     * Creates a new custom field from specified one with specified {@link RequestOptions}.
     * 
     * @param serviceParams {@link CustomFieldCloneParams} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link CustomFieldDto} that contains data about cloned Custom Field
     */
    public CustomFieldDto clone(CustomFieldCloneParams serviceParams, RequestOptions options) {
        // No requestData is set, so the clone is driven only by the id in the path.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_CLONE_URI)
                        .responseClass(CustomFieldDto.class)
                        .method(HttpMethod.POST)
                        .options(options)
                        .params(serviceParams)
                        .build());
    }

    /**
     * Deletes a custom field.
     * 
     * @param customFieldId - {customFieldId} Unique string used as id of custom field
     * @return {@link Status} that contains success or fail status.
     */
    public Status delete(String customFieldId) {
        return delete(CustomFieldDeleteParams.builder().customFieldId(customFieldId).build());
    }

    /**
     * Deletes a custom field.
     * 
     * @param serviceParams {@link CustomFieldDeleteParams} to use in current request
     * @return {@link Status} that contains success or fail status.
     */
    public Status delete(CustomFieldDeleteParams serviceParams) {
        return delete(serviceParams, RequestOptions.create());
    }

    /**
     * Deletes a custom field with specified {@link RequestOptions}.
     * 
     * @param serviceParams {@link CustomFieldDeleteParams} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link Status} that contains success or fail status.
     */
    public Status delete(CustomFieldDeleteParams serviceParams, RequestOptions options) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_ID_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.DELETE)
                        .options(options)
                        .params(serviceParams)
                        .build());
    }

    /**
     * Returns information about specified custom field.
     * 
     * @param customFieldId - {customFieldId} Unique string used as id of custom field
     * @return Returns information about specified custom field
     */
    public CustomFieldDto get(String customFieldId) {
        return get(CustomFieldGetParams.builder().customFieldId(customFieldId).build());
    }

    /**
     * Returns information about specified custom field.
     * 
     * @param serviceParams {@link CustomFieldGetParams} to use in current request
     * @return Returns information about specified custom field
     */
    public CustomFieldDto get(CustomFieldGetParams serviceParams) {
        return get(serviceParams, RequestOptions.create());
    }

    /**
     * Returns information about specified custom field with given {@link RequestOptions}
     * 
     * @param serviceParams {@link CustomFieldGetParams} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return Returns information about specified custom field
     */
    public CustomFieldDto get(CustomFieldGetParams serviceParams, RequestOptions options) {
        // GET to the id path, with no request body.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_ID_URI)
                        .responseClass(CustomFieldDto.class)
                        .method(HttpMethod.GET)
                        .options(options)
                        .params(serviceParams)
                        .build());
    }

    /**
     * Bulk deletes custom fields.
     * 
     * @param requestData {@link DeleteRequestData} to use in current request
     * @return {@link Status} that contains success or fail status.
     */
    public Status deleteCustomFields(DeleteRequestData requestData) {
        return deleteCustomFields(requestData, RequestOptions.create());
    }

    /**
     * Bulk deletes custom fields with given {@link RequestOptions}
     * 
     * @param requestData {@link DeleteRequestData} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link Status} that contains success or fail status.
     */
    public Status deleteCustomFields(DeleteRequestData requestData, RequestOptions options) {
        // Bulk delete carries the fields to remove in requestData rather than in the path, so no
        // params are set.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_URI)
                        .responseClass(Status.class)
                        .method(HttpMethod.DELETE)
                        .requestData(requestData)
                        .options(options)
                        .build());
    }

    /**
     * Returns list of Custom Fields for given site.
     * 
     * @param siteUrl - {siteUrl} siteUrl of site to get custom fields for
     * @return list of {@link CustomFieldDto} contains information about Custom Fields
     */
    public List<CustomFieldDto> getCustomFields(String siteUrl) {
        return getCustomFields(CustomFieldGetListParams.builder().siteUrl(siteUrl).build());
    }

    /**
     * Returns list of Custom Fields for given parameters.
     * 
     * @param serviceParams {@link CustomFieldGetListParams} to use in current request
     * @return {@link List} of {@link CustomFieldDto} that contains information about Custom Fields
     */
    public List<CustomFieldDto> getCustomFields(CustomFieldGetListParams serviceParams) {
        return getCustomFields(serviceParams, RequestOptions.create());
    }

    /**
     * Returns list of Custom Fields for given parameters with given {@link RequestOptions}.
     * 
     * @param serviceParams {@link CustomFieldGetListParams} to use in current request
     * @param options {@link RequestOptions} to use in current request
     * @return {@link List} of {@link CustomFieldDto} that contains information about Custom Fields
     */
    public List<CustomFieldDto> getCustomFields(CustomFieldGetListParams serviceParams, RequestOptions options) {
        // responseClass names the element type, and ResponseType.LIST asks for a list of them
        // rather than one object. This uses the same site path as create, but with GET.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(CUSTOM_FIELDS_SITE_URI)
                        .responseClass(CustomFieldDto.class)
                        .responseType(ResponseType.LIST)
                        .method(HttpMethod.GET)
                        .options(options)
                        .params(serviceParams)
                        .build());
    }

    /**
     * Returns a new, empty {@link CustomFieldRequestData}
     * @return {@link CustomFieldRequestData}
     */
    public CustomFieldRequestData newCustomFieldRequestData() {
        // Returns a fresh instance on every call, so callers never share request data.
        return new CustomFieldRequestData();
    }
}

package io.mambo.sdk.service.tag;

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
import io.mambo.sdk.service.tag.data.TagRequestData;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.service.tag.param.TagCloneParams;
import io.mambo.sdk.service.tag.param.TagCreateParams;
import io.mambo.sdk.service.tag.param.TagCustomFieldParams;
import io.mambo.sdk.service.tag.param.TagDeleteParams;
import io.mambo.sdk.service.tag.param.TagGetByIdParams;
import io.mambo.sdk.service.tag.param.TagGetListParams;
import io.mambo.sdk.service.tag.param.TagGetParams;
import io.mambo.sdk.service.tag.param.TagUpdateParams;

import java.io.File;
import java.util.List;

/**
 * Tags endpoints allow you to create, update, delete and clone tags.
 */
public class TagsService extends AbstractService {

	/**
	 * This path has no placeholder, so bulk delete sends no params and names the tags only in the
	 * request body.
	 */
	private static final String TAGS_URI = "/v1/tags";
	/**
	 * Update (PUT), delete (DELETE) and get by ID (GET) all use this path, and only the HTTP
	 * method tells them apart. Changing it moves all three calls.
	 */
	private static final String TAGS_ID_URI = "/v1/tags/{tagId}";
	/**
	 * Create (POST) and getTags (GET) share this path. Both are keyed by site URL rather than by
	 * tag ID.
	 */
	private static final String TAGS_SITE_URI = "/v1/{siteUrl}/tags";
	private static final String TAGS_SITE_TAG_URI = "/v1/{siteUrl}/tags/{tagValue}";
	private static final String TAGS_CLONE_URI = "/v1/tags/{tagId}/clone";
	private static final String TAGS_CUSTOM_URI = "/v1/tags/{tagId}/custom_fields";
	private static final String TAGS_CUSTOM_IMAGE_URI = "/v1/tags/{tagId}/custom_fields/image";

	public TagsService(ApiRequestAdapter apiClient) {
		super(apiClient);
	}

	/**
	 * Create tag.
	 *
	 * @param siteUrl site URL.
	 * @param data    tag data.
	 * @return tag data object.
	 */
	public TagDto create(String siteUrl, TagRequestData data) {
		return create(TagCreateParams.builder().siteUrl(siteUrl).build(), data);
	}

	/**
	 * Create tag.
	 *
	 * @param siteUrl        site URL.
	 * @param data           tag data.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto create(String siteUrl, TagRequestData data, RequestOptions requestOptions) {
		return create(TagCreateParams.builder().siteUrl(siteUrl).build(), data, requestOptions);
	}

	/**
	 * Create tag.
	 *
	 * @param params tag create parameters.
	 * @param data   tag data.
	 * @return tag data object.
	 */
	public TagDto create(TagCreateParams params, TagRequestData data) {
		// Overloads without options pass RequestOptions.create() as the default.
		return create(params, data, RequestOptions.create());
	}

	/**
	 * Create tag.
	 *
	 * @param params         tag create parameters.
	 * @param data           tag data.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto create(TagCreateParams params, TagRequestData data, RequestOptions requestOptions) {
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_SITE_URI)
				.responseClass(TagDto.class)
				.method(HttpMethod.POST)
				.requestData(data)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Update tag by ID.
	 *
	 * @param tagId tag ID.
	 * @param data  tag data.
	 * @return tag data object.
	 */
	public TagDto update(String tagId, TagRequestData data) {
		return update(TagUpdateParams.builder().tagId(tagId).build(), data);
	}

	/**
	 * Update tag by ID.
	 *
	 * @param params tag update parameters.
	 * @param data   tag data.
	 * @return tag data object.
	 */
	public TagDto update(TagUpdateParams params, TagRequestData data) {
		return update(params, data, RequestOptions.create());
	}

	/**
	 * Update tag by ID.
	 *
	 * @param params         tag update parameters.
	 * @param data           tag data.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto update(TagUpdateParams params, TagRequestData data, RequestOptions requestOptions) {
		// Sends the full request data with PUT to the tag's ID path.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_ID_URI)
				.responseClass(TagDto.class)
				.method(HttpMethod.PUT)
				.requestData(data)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Clone tag by ID.
	 *
	 * @param tagId tag ID.
	 * @return tag data object.
	 */
	public TagDto clone(String tagId) {
		return clone(TagCloneParams.builder().tagId(tagId).build());
	}

	/**
	 * Clone tag by ID.
	 *
	 * @param params tag clone parameters.
	 * @return tag data object.
	 */
	public TagDto clone(TagCloneParams params) {
		return clone(params, RequestOptions.create());
	}

	/**
	 * Clone tag by ID.
	 *
	 * @param params         tag clone parameters.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto clone(TagCloneParams params, RequestOptions requestOptions) {
		// No request body is sent, so the tag ID in params is the only input to the clone.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_CLONE_URI)
				.responseClass(TagDto.class)
				.method(HttpMethod.POST)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Delete tag by ID.
	 *
	 * @param tagId tag ID.
	 * @return request status.
	 */
	public Status delete(String tagId) {
		return delete(TagDeleteParams.builder().tagId(tagId).build());
	}

	/**
	 * Delete tag by ID.
	 *
	 * @param params tag delete parameters.
	 * @return request status.
	 */
	public Status delete(TagDeleteParams params) {
		return delete(params, RequestOptions.create());
	}

	/**
	 * Delete tag by ID.
	 *
	 * @param params         tag delete parameters.
	 * @param requestOptions request options.
	 * @return request status.
	 */
	public Status delete(TagDeleteParams params, RequestOptions requestOptions) {
		// Only a Status comes back, not the deleted tag.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_ID_URI)
				.responseClass(Status.class)
				.method(HttpMethod.DELETE)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Get tag by tag value.
	 *
	 * @param siteUrl site URL.
	 * @param tagTag  tag value.
	 * @return tag data object.
	 */
	public TagDto get(String siteUrl, String tagTag) {
		// This overload looks a tag up by site URL plus tag value on TAGS_SITE_TAG_URI. The
		// one-string get overload looks it up by tag ID on a different path.
		return get(TagGetParams.builder().siteUrl(siteUrl).tagTag(tagTag).build());
	}

	/**
	 * Get tag by tag value.
	 *
	 * @param params tag parameters.
	 * @return tag data object.
	 */
	public TagDto get(TagGetParams params) {
		return get(params, RequestOptions.create());
	}

	/**
	 * Get tag by tag value.
	 *
	 * @param params         tag parameters.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto get(TagGetParams params, RequestOptions requestOptions) {
		// Both placeholders in the path, site URL and tag value, come from params.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_SITE_TAG_URI)
				.responseClass(TagDto.class)
				.method(HttpMethod.GET)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Get tag by ID.
	 *
	 * @param tagId tag ID.
	 * @return tag data object.
	 */
	public TagDto get(String tagId) {
		// A single string is taken as a tag ID. Passing a tag value here does not search by value.
		return get(TagGetByIdParams.builder().tagId(tagId).build());
	}

	/**
	 * Get tag by ID.
	 *
	 * @param params tag get by ID parameters.
	 * @return tag data object.
	 */
	public TagDto get(TagGetByIdParams params) {
		return get(params, RequestOptions.create());
	}

	/**
	 * Get tag by ID.
	 *
	 * @param params         tag get by ID parameters.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto get(TagGetByIdParams params, RequestOptions requestOptions) {
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_ID_URI)
				.responseClass(TagDto.class)
				.method(HttpMethod.GET)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Bulk delete tags.
	 *
	 * @param data tags data.
	 * @return request status.
	 */
	public Status deleteTags(DeleteRequestData data) {
		return deleteTags(data, RequestOptions.create());
	}

	/**
	 * Bulk delete tags.
	 *
	 * @param data           tags data.
	 * @param requestOptions request options.
	 * @return request status.
	 */
	public Status deleteTags(DeleteRequestData data, RequestOptions requestOptions) {
		// No params are set, since the path has nothing to fill; which tags go is decided by data
		// alone.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_URI)
				.responseClass(Status.class)
				.method(HttpMethod.DELETE)
				.options(requestOptions)
				.requestData(data)
				.build());
	}

	/**
	 * Get tags by site URL.
	 *
	 * @param siteUrl site URL.
	 * @return list of tag data objects.
	 */
	public List<TagDto> getTags(String siteUrl) {
		return getTags(TagGetListParams.builder().siteUrl(siteUrl).build());
	}

	/**
	 * Get tags by site URL.
	 *
	 * @param params tag parameters.
	 * @return list of tag data objects.
	 */
	public List<TagDto> getTags(TagGetListParams params) {
		return getTags(params, RequestOptions.create());
	}

	/**
	 * Get tags by site URL.
	 *
	 * @param params         tag parameters.
	 * @param requestOptions request options.
	 * @return list of tag data objects.
	 */
	public List<TagDto> getTags(TagGetListParams params, RequestOptions requestOptions) {
		// responseClass gives the element type, and ResponseType.LIST makes the call return a list
		// of TagDto rather than a single one.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_SITE_URI)
				.responseClass(TagDto.class)
				.responseType(ResponseType.LIST)
				.method(HttpMethod.GET)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Add new custom fields to tag.
	 *
	 * @param tagId tag ID.
	 * @param data  custom field data.
	 * @return tag data object.
	 */
	public TagDto addCustomFields(String tagId, CustomFieldValueRequestData data) {
		final TagCustomFieldParams params = TagCustomFieldParams.builder().tagId(tagId).build();
		return modCustomFields(HttpMethod.POST, params, data);
	}

	/**
	 * Add new custom fields to tag.
	 *
	 * @param params tag parameters.
	 * @param data   custom field data.
	 * @return tag data object.
	 */
	public TagDto addCustomFields(TagCustomFieldParams params, CustomFieldValueRequestData data) {
		return modCustomFields(HttpMethod.POST, params, data);
	}

	/**
	 * Update custom fields.
	 *
	 * @param tagId tag ID.
	 * @param data  custom field data.
	 * @return tag data object.
	 */
	public TagDto updateCustomFields(String tagId, CustomFieldValueRequestData data) {
		final TagCustomFieldParams params = TagCustomFieldParams.builder().tagId(tagId).build();
		return modCustomFields(HttpMethod.PUT, params, data);
	}

	/**
	 * Update custom fields.
	 *
	 * @param params tag parameters.
	 * @param data   custom field data.
	 * @return tag data object.
	 */
	public TagDto updateCustomFields(TagCustomFieldParams params, CustomFieldValueRequestData data) {
		return modCustomFields(HttpMethod.PUT, params, data);
	}

	/**
	 * Delete custom fields.
	 *
	 * @param tagId tag ID.
	 * @param data  custom field data.
	 * @return tag data object.
	 */
	public TagDto deleteCustomFields(String tagId, CustomFieldValueRequestData data) {
		final TagCustomFieldParams params = TagCustomFieldParams.builder().tagId(tagId).build();
		return modCustomFields(HttpMethod.DELETE, params, data);
	}

	/**
	 * Delete custom fields.
	 *
	 * @param params tag parameters.
	 * @param data   custom field data.
	 * @return tag data object.
	 */
	public TagDto deleteCustomFields(TagCustomFieldParams params, CustomFieldValueRequestData data) {
		return modCustomFields(HttpMethod.DELETE, params, data);
	}

	/**
	 * Every public custom-field method goes through here, so those calls always use default
	 * request options and cannot pass their own.
	 */
	private TagDto modCustomFields(HttpMethod method, TagCustomFieldParams params, CustomFieldValueRequestData data) {
		return modCustomFields(method, params, data, RequestOptions.create());
	}

	/**
	 * This one request serves add, update and delete of custom fields. Only the HTTP method passed
	 * in differs, and all three send the same body type.
	 */
	private TagDto modCustomFields(HttpMethod method, TagCustomFieldParams params, CustomFieldValueRequestData data, RequestOptions requestOptions) {
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_CUSTOM_URI)
				.responseClass(TagDto.class)
				.method(method)
				.params(params)
				.options(requestOptions)
				.requestData(data)
				.build());
	}

	/**
	 * Add new image custom fields to tag.
	 *
	 * @param tagId tag ID.
	 * @param data  custom field data.
	 * @param image image file.
	 * @return tag data object.
	 */
	public TagDto addCustomField(String tagId, CustomFieldValueDto data, File image) {
		// The singular form uploads one field with an image file. The plural addCustomFields
		// methods send plain values with no file.
		final TagCustomFieldParams params = TagCustomFieldParams.builder().tagId(tagId).build();
		return addCustomField(params, data, image);
	}

	/**
	 * Add new image custom fields to tag.
	 *
	 * @param params tag parameters.
	 * @param data   custom field data.
	 * @param image  image file.
	 * @return tag data object.
	 */
	public TagDto addCustomField(TagCustomFieldParams params, CustomFieldValueDto data, File image) {
		return addCustomField(params, data, image, RequestOptions.create());
	}

	/**
	 * Add new image custom fields to tag.
	 *
	 * @param params         tag parameters.
	 * @param data           custom field data.
	 * @param image          image file.
	 * @param requestOptions request options.
	 * @return tag data object.
	 */
	public TagDto addCustomField(TagCustomFieldParams params, CustomFieldValueDto data, File image, RequestOptions requestOptions) {
		// Image fields use their own path. The file and the field value travel together in one
		// FileRequestData body.
		return apiClient().request(ApiRequest.builder()
				.apiPath(TAGS_CUSTOM_IMAGE_URI)
				.responseClass(TagDto.class)
				.method(HttpMethod.POST)
				.params(params)
				.options(requestOptions)
				.requestData(new FileRequestData(image, data))
				.build());
	}

	/**
	 * Creates a new tag request data.
	 *
	 * @return tag request data
	 */
	public TagRequestData newTagRequestData() {
		// Returns a new, unfilled instance on every call. The service keeps no reference to it.
		return new TagRequestData();
	}
}

/*
 * Changes one user's custom fields and returns that user as the API sends it back. Add, update and
 * delete each have three overloads that narrow to modCustomFields. That helper uses POST, PUT or
 * DELETE on the custom_fields path with a CustomFieldValueRequestData body, and the method is the
 * only difference. addCustomField is the separate route for a field that comes with an image: it
 * posts a FileRequestData, holding the file and one field value, to the image path. The static
 * helper params builds the UserCustomFieldParams for every string overload, so all operations
 * share one params type.
 */
package io.mambo.sdk.service.user;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.FileRequestData;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.user.model.UserDto;
import io.mambo.sdk.service.user.param.customfield.UserCustomFieldParams;

import java.io.File;

/**
 * Custom field calls for one user. Each answers the updated user. The constructor is protected, so
 * UsersService creates the instance and callers reach it through customFields().
 */
public class UsersCustomFieldService extends AbstractService {


    private static final String USER_SITE_URI = "/v1/{siteUrl}/users";

    /**
     * Adds {uuid}. Both custom field paths extend it, so each call needs the user's uuid in its
     * params.
     */
    private static final String USER_UUID_URI = USER_SITE_URI + "/{uuid}";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/custom_fields. The image path extends it.
     */
    private static final String USER_CUSTOM_FIELDS_URI = USER_UUID_URI + "/custom_fields";

    /**
     * Resolves to /v1/{siteUrl}/users/{uuid}/custom_fields/image and is used only by
     * addCustomField.
     */
    private static final String USER_CUSTOM_FIELDS_IMAGE_URI = USER_CUSTOM_FIELDS_URI + "/image";


    /**
     * Protected, so UsersService or this package builds it. The adapter is kept by AbstractService
     * and read through apiClient().
     */
    protected UsersCustomFieldService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }


    /**
     * String form: wraps siteUrl and uuid through params(), then falls through to the two-argument
     * overload, which adds default RequestOptions.
     */
    public UserDto addCustomFields(String siteUrl, String uuid, CustomFieldValueRequestData data) {
        return addCustomFields(params(siteUrl, uuid), data);
    }

    public UserDto addCustomFields(UserCustomFieldParams params, CustomFieldValueRequestData data) {
        return addCustomFields(params, data, RequestOptions.create());
    }

    public UserDto addCustomFields(UserCustomFieldParams params, CustomFieldValueRequestData data,
                                   RequestOptions requestOptions) {
        // POST adds new field values. Update and delete call the same helper with PUT and DELETE.
        return modCustomFields(HttpMethod.POST, params, data, requestOptions);
    }


    public UserDto updateCustomFields(String siteUrl, String uuid, CustomFieldValueRequestData data) {
        return updateCustomFields(params(siteUrl, uuid), data);
    }

    public UserDto updateCustomFields(UserCustomFieldParams params, CustomFieldValueRequestData data) {
        return updateCustomFields(params, data, RequestOptions.create());
    }

    public UserDto updateCustomFields(UserCustomFieldParams params, CustomFieldValueRequestData data,
                                      RequestOptions requestOptions) {
        // Uses PUT on the same path and with the same body type as add.
        return modCustomFields(HttpMethod.PUT, params, data, requestOptions);
    }


    public UserDto deleteCustomFields(String siteUrl, String uuid, CustomFieldValueRequestData data) {
        return deleteCustomFields(params(siteUrl, uuid), data);
    }

    public UserDto deleteCustomFields(UserCustomFieldParams params, CustomFieldValueRequestData data) {
        return deleteCustomFields(params, data, RequestOptions.create());
    }

    public UserDto deleteCustomFields(UserCustomFieldParams params, CustomFieldValueRequestData data,
                                      RequestOptions requestOptions) {
        // DELETE still sends the body: the fields to remove are named there.
        return modCustomFields(HttpMethod.DELETE, params, data, requestOptions);
    }


    /**
     * String form of the image upload. It builds its params the same way as the other string
     * overloads.
     */
    public UserDto addCustomField(String siteUrl, String uuid, CustomFieldValueDto data, File image) {
        return addCustomField(params(siteUrl, uuid), data, image);
    }

    public UserDto addCustomField(UserCustomFieldParams params, CustomFieldValueDto data, File image) {
        return addCustomField(params, data, image, RequestOptions.create());
    }

    public UserDto addCustomField(UserCustomFieldParams params, CustomFieldValueDto data, File image,
                                  RequestOptions requestOptions) {
        // The image and the field value travel together in one multipart body.
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_CUSTOM_FIELDS_IMAGE_URI)
                        .responseClass(UserDto.class)
                        .method(HttpMethod.POST)
                        .requestData(new FileRequestData(image, data))
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


    /**
     * The single place where string arguments become params, so the four string overloads build
     * them alike.
     */
    private static UserCustomFieldParams params(String siteUrl, String uuid) {
        return UserCustomFieldParams.builder()
                .siteUrl(siteUrl)
                .uuid(uuid)
                .build();
    }

    /**
     * Shared body of add, update and delete. The path, the UserDto response and the data body are
     * fixed; only the method is passed in.
     */
    private UserDto modCustomFields(HttpMethod method, UserCustomFieldParams params,
                                    CustomFieldValueRequestData data, RequestOptions requestOptions) {
        return apiClient().request(
                ApiRequest.builder()
                        .apiPath(USER_CUSTOM_FIELDS_URI)
                        .responseClass(UserDto.class)
                        .method(method)
                        .requestData(data)
                        .params(params)
                        .options(requestOptions)
                        .build()
        );
    }


}

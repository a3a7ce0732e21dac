/*
 * Wraps the data store endpoints as typed calls. Each short overload either builds a params object
 * from plain arguments or fills in default RequestOptions, then delegates to the fullest overload.
 * That overload assembles an ApiRequest (path template, HTTP method, response type, optional body,
 * options and params) and hands it to the adapter reached through apiClient(). The class declares
 * no fields besides path constants, so its methods need no call order. Site-scoped calls use the
 * siteUrl path, and single-store calls use the dataStoreId path.
 */
package io.mambo.sdk.service.datastore;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.datastore.data.DataStoreRequestData;
import io.mambo.sdk.service.datastore.model.DataStoreDto;
import io.mambo.sdk.service.datastore.param.DataStoreCloneParams;
import io.mambo.sdk.service.datastore.param.DataStoreCreateParams;
import io.mambo.sdk.service.datastore.param.DataStoreDeleteByCriteriaParams;
import io.mambo.sdk.service.datastore.param.DataStoreDeleteParams;
import io.mambo.sdk.service.datastore.param.DataStoreGetListParams;
import io.mambo.sdk.service.datastore.param.DataStoreGetParams;
import io.mambo.sdk.service.datastore.param.DataStoreUpdateParams;

import java.util.List;

public class DataStoresService extends AbstractService {

    /**
     * Braced names in these templates match properties set on the params objects passed with each
     * request, such as siteUrl on DataStoreCreateParams and dataStoreId on DataStoreGetParams.
     */
    private static final String
            DATA_STORES_URI = "/v1/data_stores",
            DATA_STORES_ID_URI = "/v1/data_stores/{dataStoreId}",
            DATA_STORES_CLONE_URI = "/v1/data_stores/{dataStoreId}/clone",
            DATA_STORES_SITE_URI = "/v1/{siteUrl}/data_stores";

    /**
     * The adapter goes to AbstractService and is read back through apiClient() by every full
     * overload below.
     */
    public DataStoresService(ApiRequestAdapter apiClient) {
        super(apiClient);
    }

    /**
     * Wraps siteUrl alone in DataStoreCreateParams and falls through to the overload that adds
     * default options.
     */
    public DataStoreDto create(String siteUrl, DataStoreRequestData data) {
        return create(DataStoreCreateParams.builder()
                .siteUrl(siteUrl)
                .build(), data);
    }

    public DataStoreDto create(String siteUrl, DataStoreRequestData data, RequestOptions requestOptions) {
        return create(DataStoreCreateParams.builder()
                .siteUrl(siteUrl)
                .build(), data, requestOptions);
    }

    /**
     * Supplies RequestOptions.create() so the full overload always gets an options object.
     */
    public DataStoreDto create(DataStoreCreateParams params, DataStoreRequestData data) {
        return create(params, data, RequestOptions.create());
    }

    public DataStoreDto create(DataStoreCreateParams params, DataStoreRequestData data,
                               RequestOptions requestOptions) {

        // POSTs the body to the site-scoped path and reads the reply as a single DataStoreDto.
        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_SITE_URI)
                .responseClass(DataStoreDto.class)
                .method(HttpMethod.POST)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Sets only the id on the params. No overload takes a raw id together with options, so a
     * caller who needs options must build DataStoreUpdateParams.
     */
    public DataStoreDto update(String dataStoreId, DataStoreRequestData data) {
        return update(DataStoreUpdateParams.builder()
                .dataStoreId(dataStoreId)
                .build(), data);
    }

    public DataStoreDto update(DataStoreUpdateParams params, DataStoreRequestData data) {
        return update(params, data, RequestOptions.create());
    }

    public DataStoreDto update(DataStoreUpdateParams params, DataStoreRequestData data,
                               RequestOptions requestOptions) {

        // Sends the same DataStoreRequestData body type that create uses, but with PUT to the id
        // path instead of POST to the site path.
        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_ID_URI)
                .responseClass(DataStoreDto.class)
                .method(HttpMethod.PUT)
                .requestData(data)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public DataStoreDto clone(String dataStoreId) {
        return clone(DataStoreCloneParams.builder()
                .dataStoreId(dataStoreId)
                .build());
    }

    public DataStoreDto clone(DataStoreCloneParams params) {
        return clone(params, RequestOptions.create());
    }

    /**
     * Clone sends no body. Only the id in params identifies the source store, and the reply is
     * read as a DataStoreDto.
     */
    public DataStoreDto clone(DataStoreCloneParams params, RequestOptions requestOptions) {

        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_CLONE_URI)
                .responseClass(DataStoreDto.class)
                .method(HttpMethod.POST)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Defaults includeSystemDataStores to false, so the flag is passed as true only when a caller
     * asks for it.
     */
    public Status delete(String dataStoreId) {
        return delete(dataStoreId, false);
    }

    public Status delete(String dataStoreId, boolean includeSystemDataStores) {
        return delete(DataStoreDeleteParams.builder()
                .dataStoreId(dataStoreId)
                .includeSystemDataStores(includeSystemDataStores)
                .build());
    }

    public Status delete(DataStoreDeleteParams params) {
        return delete(params, RequestOptions.create());
    }

    public Status delete(DataStoreDeleteParams params, RequestOptions requestOptions) {

        // Uses the same id path as update and get. Only the DELETE method and the Status response
        // class differ.
        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_ID_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    public DataStoreDto get(String dataStoreId) {
        return get(DataStoreGetParams.builder()
                .dataStoreId(dataStoreId)
                .build());
    }

    public DataStoreDto get(DataStoreGetParams params) {
        return get(params, RequestOptions.create());
    }

    public DataStoreDto get(DataStoreGetParams params, RequestOptions requestOptions) {

        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_ID_URI)
                .responseClass(DataStoreDto.class)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * All four bulk-delete overloads end in the last one. Each defaults includeSystemDataStores to
     * false and options to RequestOptions.create() where the caller leaves them out.
     */
    public Status deleteDataStores(DeleteRequestData data) {
        return deleteDataStores(data, false);
    }

    public Status deleteDataStores(DeleteRequestData data, RequestOptions requestOptions) {
        return deleteDataStores(data, false, requestOptions);
    }

    public Status deleteDataStores(DeleteRequestData data, boolean includeSystemDataStores) {
        return deleteDataStores(data, includeSystemDataStores, RequestOptions.create());
    }

    public Status deleteDataStores(DeleteRequestData data, boolean includeSystemDataStores, RequestOptions requestOptions) {

        // Unlike the single delete, the ids travel in the DELETE body on the unscoped collection
        // path. The DataStoreDeleteParams built here has no dataStoreId, so it carries only the
        // system-store flag.
        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .requestData(data)
                .options(requestOptions)
                .params(DataStoreDeleteParams.builder()
                        .includeSystemDataStores(includeSystemDataStores)
                        .build())
                .build());
    }

    public Status deleteDataStoresByCriteria(DataStoreDeleteByCriteriaParams params) {
        return deleteDataStoresByCriteria(params, RequestOptions.create());
    }

    public Status deleteDataStoresByCriteria(DataStoreDeleteByCriteriaParams params, RequestOptions requestOptions) {

        // Criteria deletion sends no body. The params go with the site-scoped path, the same path
        // that create and list use.
        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_SITE_URI)
                .responseClass(Status.class)
                .method(HttpMethod.DELETE)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Passes default options straight to the three-argument overload, skipping the two-argument
     * one, with the same effect.
     */
    public List<DataStoreDto> getDataStores(String siteUrl) {
        return getDataStores(DataStoreGetListParams.builder()
                .siteUrl(siteUrl)
                .build(), RequestOptions.create());
    }

    public List<DataStoreDto> getDataStores(DataStoreGetListParams params) {
        return getDataStores(params, RequestOptions.create());
    }

    public List<DataStoreDto> getDataStores(DataStoreGetListParams params, RequestOptions requestOptions) {

        // The type witness retypes the builder so that request returns List<DataStoreDto>.
        // responseClass still names the element class, and ResponseType.LIST marks the reply as a
        // list of that class.
        return apiClient().request(ApiRequest.builder()
                .apiPath(DATA_STORES_SITE_URI)
                .<List<DataStoreDto>>responseClass(DataStoreDto.class)
                .responseType(ResponseType.LIST)
                .method(HttpMethod.GET)
                .options(requestOptions)
                .params(params)
                .build());
    }

    /**
     * Returns a new body on which no setter has been called yet.
     */
    public DataStoreRequestData newDataStoreRequestData() {
        return new DataStoreRequestData();
    }
}

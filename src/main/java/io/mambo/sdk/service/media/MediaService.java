package io.mambo.sdk.service.media;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.http.api.ApiRequestAdapter;
import io.mambo.sdk.service.common.AbstractService;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.data.FileRequestData;
import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.model.response.Status;
import io.mambo.sdk.service.media.data.MediaDocumentRequestData;
import io.mambo.sdk.service.media.model.MediaDocumentDto;
import io.mambo.sdk.service.media.model.MediaKeywordCount;
import io.mambo.sdk.service.media.param.MediaDeleteParams;
import io.mambo.sdk.service.media.param.MediaGetListParams;
import io.mambo.sdk.service.media.param.MediaGetParams;
import io.mambo.sdk.service.media.param.MediaUpdateParams;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * Covers the media endpoints. Each operation's shorter overloads end in one method that builds the
 * ApiRequest, filling in RequestOptions.create() or a null file where the caller gave none.
 */
public class MediaService extends AbstractService {

	private static final String MEDIA_URI = "/v1/media";
	/**
	 * The {mediaId} placeholder pairs with the "mediaId" key that MediaGetParams,
	 * MediaUpdateParams and MediaDeleteParams each require before build() succeeds.
	 */
	private static final String MEDIA_ID_URI = "/v1/media/{mediaId}";
	private static final String MEDIA_KEYWORDS_URI = "/v1/media/keywords";

	/**
	 * create and update both use this constant, so a new or replacement file is always sent under
	 * the same part name.
	 */
	private static final String FILE_PART_NAME = "file";

	public MediaService(ApiRequestAdapter apiClient) {
		super(apiClient);
	}

	/**
	 * similar to {@link #getMediaDocuments(MediaGetListParams)} without any
	 * parameters; use default mambo request options
	 * 
	 * @return
	 */
	public CursorResponseEntity<MediaDocumentDto> getMediaDocuments() {
		// MediaGetListParams has no required keys, so an empty build() is valid.
		return getMediaDocuments(MediaGetListParams.builder().build());
	}

	/**
	 * similar to
	 * {@link #getMediaDocuments(MediaGetListParams, RequestOptions)} with
	 * {@link RequestOptions#create()} as request options
	 * 
	 * @param params
	 * @return
	 */
	public CursorResponseEntity<MediaDocumentDto> getMediaDocuments(MediaGetListParams params) {
		return getMediaDocuments(params, RequestOptions.create());
	}

	/**
	 * Get all the available Mambo assets such as video, image, sound etc. With
	 * any filter or keyword that has been passed in the query parameters, the
	 * media assets will be filtered and returned.
	 * 
	 * @param params
	 * @param requestOptions
	 * @return
	 */
	public CursorResponseEntity<MediaDocumentDto> getMediaDocuments(MediaGetListParams params,
			RequestOptions requestOptions) {
		// The return type holds only because responseType is CURSOR_RESPONSE_ENTITY. The two must
		// be changed together.
		return this.apiClient()
				.request(ApiRequest.builder()
						.apiPath(MEDIA_URI)
						.responseClass(MediaDocumentDto.class)
						.responseType(ResponseType.CURSOR_RESPONSE_ENTITY)
						.method(HttpMethod.GET)
						.options(requestOptions)
						.params(params)
						.build());
	}

	/**
	 * similar to {@link #getMediaKeywords(RequestOptions)} with
	 * {@link RequestOptions#create()}
	 * 
	 * @return
	 */
	public List<MediaKeywordCount> getMediaKeywords() {
		return getMediaKeywords(RequestOptions.create());
	}

	/**
	 * Works in combination with "keywords" search query parameter and helps to
	 * get more narrowed/tagged media assets. This method will return you a list
	 * of zero or more predefined keywords, with the count of often they have
	 * been used in the systems.
	 * 
	 * @param requestOptions
	 * @return
	 */
	public List<MediaKeywordCount> getMediaKeywords(RequestOptions requestOptions) {
		// No params are passed here. The LIST response type is what lines up with the List return
		// type, with the element type taken from responseClass.
		return this.apiClient()
				.request(ApiRequest.builder()
						.apiPath(MEDIA_KEYWORDS_URI)
						.responseClass(MediaKeywordCount.class)
						.responseType(ResponseType.LIST)
						.method(HttpMethod.GET)
						.options(requestOptions)
						.build());
	}

	/**
	 * similar to {@link #get(MediaGetParams)} with the given mediaId
	 * 
	 * @param mediaId
	 * @return
	 */
	public MediaDocumentDto get(String mediaId) {
		// A blank mediaId throws in the builder before any request is assembled.
		return get(MediaGetParams.builder().mediaId(mediaId).build());
	}

	/**
	 * similar to {@link #get(MediaGetParams, RequestOptions)} with
	 * {@link RequestOptions#create()} as options
	 * 
	 * @param params
	 * @return
	 */
	public MediaDocumentDto get(MediaGetParams params) {
		return get(params, RequestOptions.create());
	}

	/**
	 * Get the detailed information of a media asset from Mambo system by
	 * providing the an accurate mediaId as the request parameter. This method
	 * returns more detailed information about one media asset, which can be
	 * missing the same details in the lists.
	 * 
	 * @param params
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto get(MediaGetParams params, RequestOptions requestOptions) {
		return this.apiClient().request(ApiRequest.<MediaDocumentDto>builder()
				.apiPath(MEDIA_ID_URI)
				.responseClass(MediaDocumentDto.class)
				.method(HttpMethod.GET)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * similar to {@link #create(MediaDocumentRequestData, RequestOptions)} with
	 * {@link RequestOptions#create()} as options
	 * 
	 * @param requestData
	 * @return
	 */
	public MediaDocumentDto create(MediaDocumentRequestData requestData) {
		return create(requestData, RequestOptions.create());
	}

	/**
	 * similar to {@link #create(MediaDocumentRequestData, File, RequestOptions)}
	 * with <code>null</code> as the file argument
	 * 
	 * @param requestData
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto create(MediaDocumentRequestData requestData, RequestOptions requestOptions) {
		// A null file is allowed here, because the three-argument create still wraps the data in
		// FileRequestData.
		return create(requestData, null, requestOptions);
	}

	/**
	 * similar to {@link #create(MediaDocumentRequestData, File, RequestOptions)}
	 * with {@link RequestOptions#create()} as the options argument
	 *
	 * @param requestData
	 * @param file
	 * @return
	 */
	public MediaDocumentDto create(MediaDocumentRequestData requestData, File file) {
		return create(requestData, file, RequestOptions.create());
	}

	/**
	 * With this endpoint, you can upload any file (image, video , document so
	 * forth) and Mambo will automatically create and generate a media id for it.
	 * You can access to this ID via the returned "mediaId" in the response
	 *
	 * @param requestData
	 * @param file
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto create(MediaDocumentRequestData requestData, File file, RequestOptions requestOptions) {
		// The body is always FileRequestData, even when file is null. By contrast, update falls
		// back to the bare requestData when no file is given.
		return this.apiClient().request(ApiRequest.<MediaDocumentDto>builder()
				.apiPath(MEDIA_URI)
				.responseClass(MediaDocumentDto.class)
				.method(HttpMethod.POST)
				.requestData(new FileRequestData(file, requestData, FILE_PART_NAME))
				.options(requestOptions)
				.build());
	}

	/**
	 * similar to {@link #update(String, MediaDocumentRequestData, RequestOptions)}
	 * with {@link RequestOptions#create()} as options
	 * 
	 * @param mediaId
	 * @param requestData
	 * @return
	 */
	public MediaDocumentDto update(String mediaId, MediaDocumentRequestData requestData) {
		return update(mediaId, requestData, RequestOptions.create());
	}

	/**
	 * similar to {@link #update(String, MediaDocumentRequestData, File, RequestOptions)}
	 * with <code>null</code> as the file parameter
	 * 
	 * @param mediaId
	 * @param requestData
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto update(String mediaId, MediaDocumentRequestData requestData, RequestOptions requestOptions) {
		// With a null file, update sends requestData alone (see updateRequestData).
		return update(mediaId, requestData, null, requestOptions);
	}

	/**
	 * similar to {@link #update(String, MediaDocumentRequestData, File, RequestOptions)}
	 * with {@link RequestOptions#create()} as options parameter
	 * 
	 * @param mediaId
	 * @param requestData
	 * @param file
	 * @return
	 */
	public MediaDocumentDto update(String mediaId, MediaDocumentRequestData requestData, File file) {
		return update(mediaId, requestData, file, RequestOptions.create());
	}

	/**
	 * similar to {@link #update(MediaUpdateParams, MediaDocumentRequestData, File, RequestOptions)}
	 * with update params built from the given mediaId
	 *
	 * @param mediaId
	 * @param requestData
	 * @param file
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto update(String mediaId, MediaDocumentRequestData requestData, File file, RequestOptions requestOptions) {
		// Building the params here throws on a blank mediaId before the request is built.
		return update(MediaUpdateParams.builder().mediaId(mediaId).build(), requestData, file, requestOptions);
	}

	/**
	 * similar to {@link #update(MediaUpdateParams, MediaDocumentRequestData, RequestOptions)}
	 * with {@link RequestOptions#create()} as options parameter
	 *
	 * @param params
	 * @param requestData
	 * @return
	 */
	public MediaDocumentDto update(MediaUpdateParams params, MediaDocumentRequestData requestData) {
		return update(params, requestData, RequestOptions.create());
	}

	/**
	 * similar to {@link #update(MediaUpdateParams, MediaDocumentRequestData, File, RequestOptions)}
	 * with <code>null</code> as the file parameter
	 * 
	 * @param params
	 * @param requestData
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto update(MediaUpdateParams params, MediaDocumentRequestData requestData, RequestOptions requestOptions) {
		return update(params, requestData, null, requestOptions);
	}

	/**
	 * similar to {@link #update(MediaUpdateParams, MediaDocumentRequestData, File, RequestOptions)}
	 * with {@link RequestOptions#create()} as options parameter
	 *
	 * @param params
	 * @param requestData
	 * @param file
	 * @return
	 */
	public MediaDocumentDto update(MediaUpdateParams params, MediaDocumentRequestData requestData, File file) {
		return update(params, requestData, file, RequestOptions.create());
	}

	/**
	 * Using this service, you can change the location of a media asset in the
	 * file storage, change any of the media document properties by providing new
	 * values in the request body, or replace an existing file with something new.
	 * 
	 * @param params
	 * @param requestData
	 * @param file
	 * @param requestOptions
	 * @return
	 */
	public MediaDocumentDto update(MediaUpdateParams params, MediaDocumentRequestData requestData, File file, RequestOptions requestOptions) {
		// The body shape depends on whether a file was given, while the target media comes from
		// the mediaId in params.
		return this.apiClient().request(ApiRequest.<MediaDocumentDto>builder()
				.apiPath(MEDIA_ID_URI)
				.responseClass(MediaDocumentDto.class)
				.method(HttpMethod.PUT)
				.requestData(updateRequestData(requestData, file))
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * Chooses the PUT body. With no file only the document data is sent. With a file, the data is
	 * wrapped together with it under FILE_PART_NAME.
	 */
	private RequestData updateRequestData(MediaDocumentRequestData requestData, File file) {
		if (Objects.isNull(file)) {
			return requestData;
		}
		return new FileRequestData(file, requestData, FILE_PART_NAME);
	}

	/**
	 * similar to {@link #delete(MediaDeleteParams)} with delete params built
	 * from the given media id
	 * 
	 * @param mediaId
	 * @return
	 */
	public Status delete(String mediaId) {
		// The same blank-mediaId check as get(String) is raised here before the request.
		return delete(MediaDeleteParams.builder().mediaId(mediaId).build());
	}

	/**
	 * similar to {@link #delete(MediaDeleteParams, RequestOptions)} with
	 * {@link RequestOptions#create()} as options
	 * 
	 * @param params
	 * @return
	 */
	public Status delete(MediaDeleteParams params) {
		return delete(params, RequestOptions.create());
	}

	/**
	 * Delete a media asset by providing a valid media id as the request path
	 * parameter. Please be aware that deleting a media asset is irreversible, so
	 * you need to make sure that you don't need this asset anymore and there is no
	 * more reference to it via any other existent mambo assets e.g. campaigns, so
	 * forth
	 * 
	 * @param params
	 * @param requestOptions
	 * @return
	 */
	public Status delete(MediaDeleteParams params, RequestOptions requestOptions) {
		// No request data is attached, so the document to delete is identified only by the mediaId
		// in params.
		return this.apiClient().request(ApiRequest.<Status>builder()
				.apiPath(MEDIA_ID_URI)
				.responseClass(Status.class)
				.method(HttpMethod.DELETE)
				.options(requestOptions)
				.params(params)
				.build());
	}

	/**
	 * similar to {@link #deleteMediaDocuments(DeleteRequestData, RequestOptions)}
	 * with {@link RequestOptions#create()} as options
	 * 
	 * @param params
	 * @return
	 */
	public Status deleteMediaDocuments(DeleteRequestData params) {
		return deleteMediaDocuments(params, RequestOptions.create());
	}

	/**
	 * Delete an array of media documents by providing a collection of ids as the
	 * delete collection data. Please be aware that deleting a media asset is
	 * irreversible, so you need to make sure that you don't need those assets
	 * anymore and there is no more reference to them via any other existent mambo
	 * assets e.g. campaigns, so forth.
	 * 
	 * @param params
	 * @param requestOptions
	 * @return
	 */
	public Status deleteMediaDocuments(DeleteRequestData params, RequestOptions requestOptions) {
		// Bulk delete targets MEDIA_URI rather than MEDIA_ID_URI. The ids travel in the request
		// data, and no path params are given.
		return this.apiClient().request(ApiRequest.<Status>builder()
				.apiPath(MEDIA_URI)
				.responseClass(Status.class)
				.method(HttpMethod.DELETE)
				.requestData(params)
				.options(requestOptions)
				.build());
	}

	/**
	 * Returns a new, empty data object on every call. The service keeps no reference to it.
	 */
	public MediaDocumentRequestData newMediaDocumentRequestData() {
		return new MediaDocumentRequestData();
	}

}

/*
 * Describes one API call; Builder makes it and the code that performs the call reads it through
 * the getters. T appears in no field, so responseClass and responseType alone decide how the
 * answer is read. The response type defaults to OBJECT. Every other field stays null until set,
 * and build checks nothing.
 */
package io.mambo.sdk.http.api;

import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.ResponseType;
import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.param.ServiceParams;

/**
 * One call of the API: its path, method, params, body and options, and the shape of the answer.
 * T is the type the answer is read into.
 */
public class ApiRequest<T> {

    private final String apiPath;
    private final HttpMethod method;
    /**
     * Typed Class<?> rather than Class<T> because, for list and paged answers, T is the container
     * type while this class names the element.
     */
    private final Class<?> responseClass;
    private final ResponseType responseType;
    private final ServiceParams params;
    private final RequestData requestData;
    private final RequestOptions options;

    /**
     * Copies only references, so the params, request data and options objects are shared with the
     * caller, and later changes to them show through.
     */
    private ApiRequest(final Builder<T> builder) {

        this.apiPath = builder.apiPath;
        this.method = builder.method;
        this.responseClass = builder.responseClass;
        this.responseType = builder.responseType;
        this.params = builder.params;
        this.requestData = builder.requestData;
        this.options = builder.options;
    }

    /**
     * T is usually inferred from the assignment target, or given explicitly, as in
     * ApiRequest.<TagDto>builder().
     */
    public static <T> Builder<T> builder() {

        return new Builder<>();
    }

    public String apiPath() {

        return apiPath;
    }

    public HttpMethod method() {

        return method;
    }

    public Class<?> responseClass() {

        return responseClass;
    }

    public ResponseType responseType() {

        return responseType;
    }

    public ServiceParams params() {

        return params;
    }

    public RequestData requestData() {

        return requestData;
    }

    public RequestOptions options() {

        return options;
    }

    public static class Builder<T> {

        private String apiPath;
        private HttpMethod method;
        private Class<?> responseClass;
        /**
         * Left as OBJECT, the answer is read as a single object of responseClass unless a list or
         * paged type is set.
         */
        private ResponseType responseType = ResponseType.OBJECT;
        private ServiceParams params;
        private RequestData requestData;
        private RequestOptions options;

        private Builder() {
        }

        public Builder<T> apiPath(final String apiPath) {

            this.apiPath = apiPath;
            return this;
        }

        public Builder<T> method(final HttpMethod method) {

            this.method = method;
            return this;
        }

        /**
         * The class of the answer, or of its elements for the list and paged response types.
         */
        public Builder<T> responseClass(final Class<?> responseClass) {

            this.responseClass = responseClass;
            return this;
        }

        public Builder<T> responseType(final ResponseType responseType) {

            this.responseType = responseType;
            return this;
        }

        public Builder<T> params(final ServiceParams params) {

            this.params = params;
            return this;
        }

        public Builder<T> requestData(final RequestData requestData) {

            this.requestData = requestData;
            return this;
        }

        public Builder<T> options(final RequestOptions options) {

            this.options = options;
            return this;
        }

        /**
         * No field is checked here, so a missing path or method only fails later, where the
         * request is used.
         */
        public ApiRequest<T> build() {

            return new ApiRequest<>(this);
        }
    }
}

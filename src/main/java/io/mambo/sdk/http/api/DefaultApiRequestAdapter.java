/*
 * Turns an ApiRequest into an HTTP call under the server's "/api" path and reads the JSON answer
 * back into the caller's type. Each call merges the request's options with the client
 * configuration, builds the URL and base headers, lets the authenticator add its credentials, and
 * sends the request through the HttpClient. A non-2xx answer becomes a MamboApiException from the
 * factory. An invalid-token error instead clears the authenticator's token and resends the request
 * once. The HttpClient and Authenticator are chosen at construction, and the default authenticator
 * uses the same client for its token calls as for API calls.
 */
package io.mambo.sdk.http.api;

import io.mambo.sdk.ClientConfiguration;
import io.mambo.sdk.Version;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.exception.MamboExceptionFactory;
import io.mambo.sdk.exception.oauth.InvalidTokenException;
import io.mambo.sdk.http.HttpContent;
import io.mambo.sdk.http.HttpHeaders;
import io.mambo.sdk.http.HttpParams;
import io.mambo.sdk.http.HttpRequest;
import io.mambo.sdk.http.HttpResponse;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.authenticator.Authenticator;
import io.mambo.sdk.http.authenticator.MamboCredentials;
import io.mambo.sdk.http.authenticator.OAuthAuthenticator;
import io.mambo.sdk.http.client.DefaultHttpClient;
import io.mambo.sdk.http.client.HttpClient;
import io.mambo.sdk.utils.JsonUtils;
import io.mambo.sdk.utils.ObjectUtils;
import io.mambo.sdk.utils.Preconditions;

public class DefaultApiRequestAdapter implements ApiRequestAdapter {

    private static final MamboExceptionFactory exceptionFactory = new MamboExceptionFactory();
    private static final String API_BASE_PATH = "/api";

    private final Version version = new Version();

    private final HttpClient httpClient;
    private final Authenticator authenticator;
    private final ClientConfiguration configuration;

    public DefaultApiRequestAdapter(final MamboCredentials credentials, final ClientConfiguration configuration) {
        this(credentials, configuration, null, null);
    }

    /**
     * A null client or authenticator falls back to a DefaultHttpClient or an OAuthAuthenticator.
     */
    public DefaultApiRequestAdapter(final MamboCredentials credentials, final ClientConfiguration configuration,
                                    final HttpClient client, final Authenticator authenticator) {

        Preconditions.checkNotNull(credentials, "credentials must not be null");
        Preconditions.checkNotNull(configuration, "configuration must not be null");

        this.configuration = configuration;
        this.httpClient = buildHttpClient(configuration, client);
        // Must come after httpClient is assigned, because the default OAuthAuthenticator is given
        // the httpClient field, which would still be null if this line ran first.
        this.authenticator = buildAuthenticator(credentials, authenticator);

        // Acts on whichever client was chosen, so a caller-supplied client also has verification
        // turned off when the configuration asks for it.
        sslConfiguration();
    }

    private HttpClient buildHttpClient(final ClientConfiguration configuration, final HttpClient client) {

        return ObjectUtils.getOrDefault(client, new DefaultHttpClient(configuration));
    }

    private Authenticator buildAuthenticator(final MamboCredentials credentials, final Authenticator authenticator) {

        return ObjectUtils.getOrDefault(authenticator, new OAuthAuthenticator(credentials, httpClient));
    }

    private void sslConfiguration() {

        if (!configuration.hasSslVerification()) {
            httpClient.disableSslVerification();
        }
    }

    @Override
    public String getVersion() {

        return version.getVersion();
    }

    @Override
    public <R, T> T request(final ApiRequest apiRequest) {

        final HttpRequest request = toHttpRequest(apiRequest);
        final HttpResponse response = httpClient.request(request);

        // A non-2xx answer never returns here directly: handleError either throws or returns the
        // body of one retried call.
        if (!response.code().is2xxSuccessful()) {

            return handleError(apiRequest, response);
        }

        return deserializeResponse(apiRequest, response);
    }

    private HttpRequest toHttpRequest(final ApiRequest apiRequest) {

        // The merged options supply the base URL, language and idempotency key used here, and the
        // timeouts and proxy settings the HttpClient reads from the request.
        final RequestOptions options = mergeDefaultOptions(apiRequest.options());

        return new HttpRequest(
            buildResourceUrl(apiRequest, options),
            apiRequest.method(),
            buildBaseHeaders(options),
            HttpParams.of(apiRequest.params()),
            HttpContent.of(apiRequest.requestData()),
            options
        );
    }

    private String buildResourceUrl(final ApiRequest apiRequest, final RequestOptions options) {

        final StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append(options.serverBaseUrl());
        urlBuilder.append(API_BASE_PATH);
        urlBuilder.append(apiRequest.apiPath());

        return urlBuilder.toString();
    }

    private HttpHeaders buildBaseHeaders(final RequestOptions options) {

        final HttpHeaders headers = new HttpHeaders()
            .addHeader("User-Agent", userAgent())
            .addHeader("Accept-Version", getVersion())
            .addHeader("Accept", "application/json");

        if (options.language() != null) {
            headers.addHeader("Accept-Language", options.language());
        }

        if (options.hasIdempotencyKey()) {
            headers.addHeader("Idempotency-Key", options.idempotencyKey());
        }

        // Runs last, so the OAuth token request, which copies these headers, carries the same
        // User-Agent, version, language and idempotency headers; the Bearer Authorization header
        // is then added on top.
        authenticator.authenticate(headers, options);

        return headers;
    }

    private String userAgent() {

        // Gives a value such as "Mambo/<sdk version>; Java 17.0.1".
        return "Mambo/" + getVersion() + "; Java " + System.getProperty("java.version");
    }

    private RequestOptions mergeDefaultOptions(final RequestOptions requestOptions) {

        return requestOptions.merge(configuration);
    }

    private <T> T handleError(final ApiRequest apiRequest, final HttpResponse response) {

        final MamboApiException exception = createException(response);

        // Only an invalid token is retried. invalidate clears the cached token, and rebuilding the
        // request calls authenticate again, which fetches a new token. The retry happens once, and
        // if it also fails, even with another invalid-token error, that second exception is
        // thrown.
        if (exception instanceof InvalidTokenException) {

            authenticator.invalidate();

            final HttpResponse retried = httpClient.request(toHttpRequest(apiRequest));

            if (!retried.code().is2xxSuccessful()) {
                throw createException(retried);
            }

            return deserializeResponse(apiRequest, retried);
        }

        throw exception;
    }

    private MamboApiException createException(final HttpResponse response) {

        return exceptionFactory.createMamboApiException(response.content(), response.code());
    }

    private <T> T deserializeResponse(final ApiRequest apiRequest, final HttpResponse response) {

        // Reached only for 2xx bodies, either on the first try or on the retry.
        return JsonUtils.deserialize(response.content(), apiRequest.responseClass(), apiRequest.responseType());
    }
}

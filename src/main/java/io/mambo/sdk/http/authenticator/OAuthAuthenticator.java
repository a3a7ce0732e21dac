/*
 * Supplies a Bearer token for API calls. The token is fetched by a client-credentials POST to
 * "/oauth/token" using the Basic-encoded credentials, and it is cached until invalidate clears it.
 * The fetch happens lazily on the first authenticate call, and the token is reused while it stays
 * non-empty. The token request goes through the HttpClient that was passed in, which the default
 * adapter also uses for its API calls.
 */
package io.mambo.sdk.http.authenticator;

import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.exception.MamboExceptionFactory;
import io.mambo.sdk.http.HttpContent;
import io.mambo.sdk.http.HttpHeaders;
import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.HttpParams;
import io.mambo.sdk.http.HttpRequest;
import io.mambo.sdk.http.HttpResponse;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.client.HttpClient;
import io.mambo.sdk.utils.JsonUtils;
import io.mambo.sdk.utils.StringUtils;

public class OAuthAuthenticator implements Authenticator {

    private static final MamboExceptionFactory exceptionFactory = new MamboExceptionFactory();
    private static final String ACCESS_TOKEN_URL = "/oauth/token";

    private final HttpClient httpClient;
    private final MamboCredentials credentials;

    /**
     * A null or empty value means there is no token, and either one leads to a fetch on the next
     * authenticate call.
     */
    private String oauthToken = null;

    public OAuthAuthenticator(final MamboCredentials credentials, final HttpClient httpClient) {

        this.credentials = credentials;
        this.httpClient = httpClient;
    }

    @Override
    public void authenticate(final HttpHeaders headers, final RequestOptions options) {

        final String bearerToken = fetchOAuthToken(headers, options);

        headers.addHeader("Authorization", "Bearer " + bearerToken);
    }

    private String fetchOAuthToken(final HttpHeaders headers, final RequestOptions options) {

        if (StringUtils.isNotEmpty(oauthToken)) {

            return oauthToken;
        }

        refreshOAuthToken(headers, options);

        return oauthToken;
    }

    private void refreshOAuthToken(final HttpHeaders headers, final RequestOptions options) {

        final HttpRequest request = toHttpRequest(headers, options);
        final HttpResponse response = httpClient.request(request);

        if (!response.code().is2xxSuccessful()) {

            // oauthToken stays empty, so the next authenticate call tries the fetch again.
            throw createException(response);
        }

        oauthToken = toAccessToken(response);
    }

    private String toAccessToken(final HttpResponse response) {

        final AccessToken accessToken = JsonUtils.deserialize(response.content(), AccessToken.class);

        return accessToken.getAccessToken();
    }

    private HttpRequest toHttpRequest(final HttpHeaders headers, final RequestOptions options) {

        return new HttpRequest(
            buildOAuthUrl(options),
            HttpMethod.POST,
            buildBasicAuthHeaders(headers),
            HttpParams.empty(),
            HttpContent.form("grant_type=client_credentials"),
            options
        );
    }

    private String buildOAuthUrl(final RequestOptions options) {

        final StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append(options.serverBaseUrl());
        urlBuilder.append(ACCESS_TOKEN_URL);

        return urlBuilder.toString();
    }

    private HttpHeaders buildBasicAuthHeaders(final HttpHeaders headers) {

        // Works on a copy so the Basic Authorization header stays off the caller's headers, which
        // authenticate then gives the Bearer header; the copy keeps the caller's other headers,
        // such as User-Agent.
        return HttpHeaders.of(headers).addHeader("Authorization", "Basic " + credentials.encodedCredentials());
    }

    private MamboApiException createException(final HttpResponse response) {

        return exceptionFactory.createMamboApiException(response.content(), response.code());
    }

    @Override
    public void invalidate() {

        // The next authenticate call fetches a new token; DefaultApiRequestAdapter relies on this
        // after an invalid-token error, before its single retry.
        oauthToken = null;
    }
}

/*
 * Sends prepared HTTP requests and can turn off SSL verification for later requests.
 */
package io.mambo.sdk.http.client;

import io.mambo.sdk.http.HttpRequest;
import io.mambo.sdk.http.HttpResponse;

public interface HttpClient {

    HttpResponse request(final HttpRequest request);

    void disableSslVerification();
}

/*
 * Adds credentials to outgoing request headers and drops cached credentials on invalidate.
 */
package io.mambo.sdk.http.authenticator;

import io.mambo.sdk.http.HttpHeaders;
import io.mambo.sdk.http.RequestOptions;

public interface Authenticator {

    void authenticate(final HttpHeaders headers, final RequestOptions options);

    void invalidate();
}

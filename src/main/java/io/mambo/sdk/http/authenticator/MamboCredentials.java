/*
 * Supplies the encoded credentials sent after "Basic " in token requests.
 */
package io.mambo.sdk.http.authenticator;

public interface MamboCredentials {

    String encodedCredentials();
}

package io.mambo.sdk.exception.oauth;

import io.mambo.sdk.http.HttpStatus;

/** An exception representing an unsupported grant type error in Mambo Authentication APIs. */
public class UnsupportedGrantTypeException extends OAuthException {

  private static final long serialVersionUID = 1L;

  /**
   * Passes the parsed OAuth error and HTTP status unchanged to OAuthException.
   */
  public UnsupportedGrantTypeException(OAuthError oAuthError, HttpStatus httpStatus) {
    super(oAuthError, httpStatus);
  }
}

package io.mambo.sdk.exception.oauth;

import io.mambo.sdk.http.HttpStatus;

/** An exception representing an invalid token error in Mambo Authentication APIs. */
public class InvalidTokenException extends OAuthException {

  private static final long serialVersionUID = 1L;

  /**
   * Passes the parsed OAuth error and HTTP status unchanged to OAuthException.
   */
  public InvalidTokenException(OAuthError oAuthError, HttpStatus httpStatus) {
    super(oAuthError, httpStatus);
  }
}

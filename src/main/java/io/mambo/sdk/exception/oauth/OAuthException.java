package io.mambo.sdk.exception.oauth;

import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.exception.MamboError;
import io.mambo.sdk.http.HttpStatus;

/** An exception representing an error in Mambo Authentication APIs. */
public class OAuthException extends MamboApiException {

  private static final long serialVersionUID = 1L;

  private final OAuthError oAuthError;

  /**
   * The OAuth error is also offered as a MamboError, its error code as the type and its
   * description as the message.
   */
  public OAuthException(OAuthError oAuthError, HttpStatus httpStatus) {
    super(toMamboError(oAuthError), httpStatus);
    this.oAuthError = oAuthError;
  }

  private static MamboError toMamboError(OAuthError oAuthError) {
    MamboError mamboError = new MamboError();
    mamboError.setType(oAuthError.getError());
    mamboError.setMessage(oAuthError.getErrorDescription());
    return mamboError;
  }

  public OAuthError getOAuthError() {
    return oAuthError;
  }
}

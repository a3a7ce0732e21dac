/*
 * Carries the parsed error body and the HTTP status of a failed API call. The exception message is
 * the status, then ": ", then the error's message.
 */
package io.mambo.sdk.exception;

import io.mambo.sdk.http.HttpStatus;

import lombok.ToString;

/** An exception representing an error response of the Mambo API. */
@ToString
public class MamboApiException extends MamboException {

  private static final long serialVersionUID = 1L;

  private final MamboError mamboError;
  private final HttpStatus httpStatus;

  /**
   * mamboError must not be null, since its message is read at once. No cause is passed to the
   * superclass.
   */
  public MamboApiException(MamboError mamboError, HttpStatus httpStatus) {
    super(httpStatus + ": " + mamboError.getMessage(), null);
    this.mamboError = mamboError;
    this.httpStatus = httpStatus;
  }

  public MamboError getMamboError() {
    return mamboError;
  }

  public HttpStatus getHttpStatus() {
    return httpStatus;
  }
}

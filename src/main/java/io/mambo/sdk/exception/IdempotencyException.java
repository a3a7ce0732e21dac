package io.mambo.sdk.exception;

import io.mambo.sdk.http.HttpStatus;

/** An exception representing an idempotency error in the Mambo API. */
public class IdempotencyException extends MamboApiException {

  private static final long serialVersionUID = 1L;

  /**
   * Both arguments are passed unchanged to MamboApiException.
   */
  public IdempotencyException(MamboError mamboError, HttpStatus httpStatus) {
    super(mamboError, httpStatus);
  }
}

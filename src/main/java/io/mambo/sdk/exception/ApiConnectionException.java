package io.mambo.sdk.exception;

import lombok.ToString;

/**
 * An exception representing an error connecting to the Mambo API.
 *
 * <p>The underlying exception that caused this exception is available via the {@link #getCause()}
 * method.
 */
@ToString
public class ApiConnectionException extends MamboException {

  private static final long serialVersionUID = 1L;

  /**
   * The fixed message sends readers to the cause; connection failures carry no API error body.
   */
  public ApiConnectionException(Throwable exception) {
    super(
        "There was a problem connecting to the Mambo API. See the root exception for more information.",
        exception);
  }
}

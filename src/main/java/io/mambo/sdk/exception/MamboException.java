package io.mambo.sdk.exception;

import lombok.ToString;

/** The base Mambo exception, all Mambo exceptions inherit from this exception. */
@ToString
public class MamboException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Unchecked, so SDK calls need not declare it. The cause is kept for getCause().
   */
  public MamboException(String message, Throwable exception) {
    super(message, exception);
  }
}

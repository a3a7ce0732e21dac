package io.mambo.sdk.exception;

import lombok.ToString;

/** An exception representing an error encountered during JSON serialization or deserialization. */
@ToString
public class JsonProcessingException extends MamboException {

  private static final long serialVersionUID = 1L;

  private final Object value;

  public JsonProcessingException(String message, Object value, Throwable exception) {
    super(message, exception);
    this.value = value;
  }

  public Object getFailedValue() {
    return value;
  }
}

/*
 * Lists the four shapes a response body can take, with one predicate per constant so callers can
 * branch without comparing constants directly.
 */
package io.mambo.sdk.http;

public enum ResponseType {
  OBJECT,
  LIST,
  CURSOR_RESPONSE_ENTITY,
  OFFSET_RESPONSE_ENTITY;

  public boolean isObject() {
    return this == OBJECT;
  }

  public boolean isList() {
    return this == LIST;
  }

  public boolean isCursorResponseEntity() {
    return this == CURSOR_RESPONSE_ENTITY;
  }

  public boolean isOffsetResponseEntity() {
    return this == OFFSET_RESPONSE_ENTITY;
  }
}

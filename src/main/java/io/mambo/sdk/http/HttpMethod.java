package io.mambo.sdk.http;

/** Enumerates HTTP methods supported by the Mambo SDK. */
public enum HttpMethod {
  GET,
  POST,
  PUT,
  DELETE;

  /**
   * Only GET returns true; POST, PUT and DELETE all return false.
   */
  public boolean isGet() {
    return this == GET;
  }
}

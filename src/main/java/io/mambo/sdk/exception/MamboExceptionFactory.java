/*
 * Chooses the exception for an error response. A JSON object with an "error" field becomes an
 * OAuthException subtype picked by that error code. Any other body becomes a MamboError, parsed
 * from a JSON object or holding the raw text as its message. That error is then typed by status:
 * 401 gives AuthenticationException, 409 gives IdempotencyException, and any other status gives a
 * plain MamboApiException.
 */
package io.mambo.sdk.exception;

import com.fasterxml.jackson.databind.JsonNode;

import io.mambo.sdk.exception.oauth.InvalidRequestException;
import io.mambo.sdk.exception.oauth.InvalidTokenException;
import io.mambo.sdk.exception.oauth.OAuthError;
import io.mambo.sdk.exception.oauth.OAuthException;
import io.mambo.sdk.exception.oauth.UnsupportedGrantTypeException;
import io.mambo.sdk.http.HttpStatus;
import io.mambo.sdk.utils.JsonUtils;

/** Turns an error response body into the matching MamboApiException. */
public class MamboExceptionFactory {

  public MamboApiException createMamboApiException(String content, HttpStatus status) {
    JsonNode body = readBody(content);
    // The OAuth check runs before the status checks, so a 401 whose body has an "error" field
    // becomes an OAuthException, not an AuthenticationException.
    if (body != null && body.has("error")) {
      return createOAuthException(
          JsonUtils.objectMapper().convertValue(body, OAuthError.class), status);
    }
    MamboError mamboError = body != null
        ? JsonUtils.objectMapper().convertValue(body, MamboError.class)
        : plainError(content);
    if (status == HttpStatus.UNAUTHORIZED) {
      return new AuthenticationException(mamboError, status);
    }
    if (status == HttpStatus.CONFLICT) {
      return new IdempotencyException(mamboError, status);
    }
    return new MamboApiException(mamboError, status);
  }

  private OAuthException createOAuthException(OAuthError error, HttpStatus status) {
    // String.valueOf turns a null error code into "null", which matches no case and falls to
    // default instead of making the switch throw.
    switch (String.valueOf(error.getError())) {
      case "invalid_token":
        return new InvalidTokenException(error, status);
      case "invalid_request":
        return new InvalidRequestException(error, status);
      case "unsupported_grant_type":
        return new UnsupportedGrantTypeException(error, status);
      default:
        return new OAuthException(error, status);
    }
  }

  /** Returns the body as a JSON object, or null when it is not one. */
  private JsonNode readBody(String content) {
    // Any exception from parsing is caught and gives null, and so does a JSON value that is not an
    // object.
    try {
      JsonNode node = JsonUtils.objectMapper().readTree(content);
      return node != null && node.isObject() ? node : null;
    } catch (Exception exception) {
      return null;
    }
  }

  private MamboError plainError(String content) {
    MamboError mamboError = new MamboError();
    mamboError.setMessage(content);
    return mamboError;
  }
}

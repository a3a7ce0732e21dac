package io.mambo.sdk.exception.oauth;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/** The error body of the Mambo Authentication APIs: {"error": "...", "error_description": "..."}. */
@Data
public class OAuthError {
  private String error;

  @JsonProperty("error_description")
  private String errorDescription;
}

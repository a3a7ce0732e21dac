package io.mambo.sdk.http.authenticator;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The token endpoint's answer; only the access token is read.
 */
@Data
public class AccessToken {

    @JsonProperty("access_token")
    private String accessToken;
}

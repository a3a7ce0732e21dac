package io.mambo.sdk.http.api;

public interface ApiRequestAdapter {

    String getVersion();

    <T> T request(ApiRequest apiRequest);
}

package io.mambo.sdk.http.api;

public interface ApiRequestAdapter {

    String getVersion();

    /**
     * R names the type of the request body (Void for none); T is the type the answer is read into.
     */
    <R, T> T request(ApiRequest apiRequest);
}

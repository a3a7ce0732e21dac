/*
 * Base for service classes: it keeps the ApiRequestAdapter given at construction and exposes it to
 * subclasses through apiClient().
 */
package io.mambo.sdk.service.common;

import io.mambo.sdk.http.api.ApiRequestAdapter;

public abstract class AbstractService {
    private final ApiRequestAdapter apiClient;

    protected AbstractService(final ApiRequestAdapter apiClient) {
        this.apiClient = apiClient;
    }

    protected ApiRequestAdapter apiClient() {
        return this.apiClient;
    }
}

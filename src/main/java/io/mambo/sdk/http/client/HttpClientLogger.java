package io.mambo.sdk.http.client;

import io.mambo.sdk.ClientConfiguration;
import io.mambo.sdk.http.HttpRequest;
import io.mambo.sdk.http.HttpResponse;
import io.mambo.sdk.utils.MamboLogger;

/**
 * Logs each request and response through MamboLogger, so only when the configuration turns
 * logging on. Header values are left out, as they carry credentials.
 */
public class HttpClientLogger {

    private final MamboLogger logger;

    public HttpClientLogger(final ClientConfiguration configuration) {

        this.logger = new MamboLogger(configuration);
    }

    public void logRequest(final int requestId, final HttpRequest request) {

        logger.log("Request {}: {} {}", requestId, request.method(), request.url());
    }

    public void logResponse(final int requestId, final HttpResponse response) {

        logger.log("Response {}: {} {}", requestId, response.code(), response.content());
    }

    public void log(final String message) {

        logger.log(message);
    }
}

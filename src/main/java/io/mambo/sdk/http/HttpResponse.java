/*
 * Holds the status, headers and body text of a response. The constructor reads the body stream to
 * the end, so content() can be called, or logged, any number of times.
 */
package io.mambo.sdk.http;

import io.mambo.sdk.exception.ApiConnectionException;
import io.mambo.sdk.utils.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lombok.ToString;

/**
 * A response whose body is read once, as UTF-8, when it is created.
 */
@ToString
public class HttpResponse {

    private final HttpStatus code;
    private final HttpHeaders headers;
    private final String content;

    public HttpResponse(final HttpStatus code, final HttpHeaders headers, final InputStream body) {

        this.code = code;
        this.headers = headers;
        this.content = read(body);
    }

    /**
     * A null stream gives "". An IOException while reading becomes an ApiConnectionException, so
     * the constructor throws.
     */
    private static String read(final InputStream body) {

        if (body == null) {
            return "";
        }

        try {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            StreamUtils.copy(body, output);
            // The bytes are decoded as UTF-8 whatever charset the headers name; invalid sequences
            // become replacement characters.
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new ApiConnectionException(exception);
        }
    }

    public HttpStatus code() {

        return code;
    }

    public HttpHeaders headers() {

        return headers;
    }

    public String content() {

        return content;
    }
}

package io.mambo.sdk.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.ToString;

/**
 * Request or response headers, each name with its values in the order they were added.
 */
@ToString
public class HttpHeaders {

    private final Map<String, List<String>> headers = new LinkedHashMap<>();

    public HttpHeaders addHeader(final String name, final String value) {

        headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);

        return this;
    }

    /**
     * A copy, so headers added to it do not reach the original.
     */
    public static HttpHeaders of(final HttpHeaders other) {

        return of(other.headers);
    }

    /**
     * HttpURLConnection lists the status line under a null name; it is not a header and is left out.
     */
    public static HttpHeaders of(final Map<String, List<String>> headerFields) {

        final HttpHeaders copy = new HttpHeaders();

        headerFields.forEach((name, values) -> {
            if (name != null) {
                values.forEach(value -> copy.addHeader(name, value));
            }
        });

        return copy;
    }

    public Set<Map.Entry<String, List<String>>> entrySet() {

        return headers.entrySet();
    }
}

/*
 * Checks that HttpRequest fills the braced placeholders of a URL template from the parameters and
 * appends every other parameter to the query in insertion order, percent-encoding both.
 */
package io.mambo.sdk.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.mambo.sdk.utils.Multimap;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class HttpRequestTest {

    @Test
    void placeholdersAreFilledAndTheRestGoesToTheQuery() {
        Multimap<String, String> params = new Multimap<>();
        // The space, slash and é are encoded as %20, %2F and %C3%A9, so the value stays inside one
        // path segment.
        params.put("siteUrl", "my site/é");
        params.put("tagValue", "gold");
        // Two values under one key repeat as tags=a&tags=b%26c, with the ampersand encoded.
        params.putAll("tags", Arrays.asList("a", "b&c"));
        params.put("pageSize", "5");

        // Repeated for every HttpMethod, so the URL must come out the same whatever the method.
        for (HttpMethod method : HttpMethod.values()) {
            HttpRequest request = new HttpRequest("http://host/api/v1/{siteUrl}/tags/{tagValue}", method,
                new HttpHeaders(), HttpParams.of(() -> params), null, RequestOptions.create());
            assertEquals("http://host/api/v1/my%20site%2F%C3%A9/tags/gold?tags=a&tags=b%26c&pageSize=5",
                request.url().toString());
        }
    }
}

/*
 * Holds the parts of one HTTP call and builds its final URL on demand. url() starts again from the
 * stored template on each call. It fills every placeholder from the params, then appends the
 * unused params as a query string. A placeholder with no value, or a result that is not a valid
 * URL, raises a MamboException.
 */
package io.mambo.sdk.http;

import io.mambo.sdk.exception.MamboException;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.ToString;

/**
 * One HTTP call. Each {name} placeholder of the url is filled with the URL-encoded param of that
 * name; every param left over goes into the query string, a key repeated for each of its values.
 */
@ToString
public class HttpRequest {

    /**
     * A placeholder is "{", then one or more characters that are neither "}" nor "/", then "}".
     * For example, "{siteId}" matches with group 1 "siteId".
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}/]+)}");

    private final String url;
    private final HttpMethod method;
    private final HttpHeaders headers;
    private final HttpParams params;
    private final HttpContent content;
    private final RequestOptions options;

    public HttpRequest(final String url, final HttpMethod method, final HttpHeaders headers,
                       final HttpParams params, final HttpContent content, final RequestOptions options) {

        this.url = url;
        this.method = method;
        this.headers = headers;
        this.params = params;
        this.content = content;
        this.options = options;
    }

    public URL url() {

        final StringBuilder path = new StringBuilder();
        final Matcher matcher = PLACEHOLDER.matcher(url);
        final Set<String> used = new HashSet<>();
        int last = 0;

        while (matcher.find()) {
            final String name = matcher.group(1);
            final List<String> values = params.asMap().get(name);
            if (values == null || values.isEmpty()) {
                throw new MamboException("No value for the path parameter {" + name + "}", null);
            }
            // Only the first value fills the path. Because the name is then marked used, its extra
            // values are dropped, not moved to the query.
            path.append(url, last, matcher.start()).append(encode(values.get(0)));
            used.add(name);
            last = matcher.end();
        }
        path.append(url.substring(last));

        // If the template already holds a "?", the first extra param is joined with "&".
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, List<String>> entry : params.asMap().entrySet()) {
            if (used.contains(entry.getKey())) {
                continue;
            }
            for (String value : entry.getValue()) {
                // Null query values are skipped, so no "key=null" pair is sent. A null path value,
                // though, becomes the text "null" through encode.
                if (value == null) {
                    continue;
                }
                path.append(separator).append(encode(entry.getKey())).append('=').append(encode(value));
                separator = '&';
            }
        }

        try {
            return new URL(path.toString());
        } catch (MalformedURLException exception) {
            throw new MamboException("Invalid request URL: " + path, exception);
        }
    }

    private static String encode(final String value) {

        try {
            // URLEncoder writes spaces as "+", and replacing them with "%20" keeps spaces correct
            // in paths too. A literal "+" was already encoded as "%2B", so the replacement does
            // not touch it.
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException exception) {
            throw new MamboException("UTF-8 is not supported", exception);
        }
    }

    public HttpMethod method() {

        return method;
    }

    public HttpHeaders headers() {

        return headers;
    }

    public boolean hasContent() {

        return content != null;
    }

    public HttpContent content() {

        return content;
    }

    public RequestOptions options() {

        return options;
    }
}

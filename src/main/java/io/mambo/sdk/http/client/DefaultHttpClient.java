/*
 * Sends an HttpRequest through java.net.HttpURLConnection and wraps the status, headers and body
 * stream in an HttpResponse. Each request opens a new connection, either direct or through the
 * proxy set in the request options. The SSL factory and hostname verifier are applied if
 * disableSslVerification has set them, and then the timeouts, method, headers and body are set
 * before the status is read. Each request and response is logged with a sequence id, and any
 * IOException along the way becomes an ApiConnectionException.
 */
package io.mambo.sdk.http.client;

import io.mambo.sdk.ClientConfiguration;
import io.mambo.sdk.exception.ApiConnectionException;
import io.mambo.sdk.exception.MamboException;
import io.mambo.sdk.http.HttpHeaders;
import io.mambo.sdk.http.HttpRequest;
import io.mambo.sdk.http.HttpResponse;
import io.mambo.sdk.http.HttpStatus;
import io.mambo.sdk.http.NoOpTrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class DefaultHttpClient implements HttpClient {

    /**
     * Static, so ids are counted across all client instances; incrementAndGet gives each call a
     * unique id, and because the counter starts at 1 the first id is 2.
     */
    private static final AtomicInteger requestCount = new AtomicInteger(1);

    private final HttpClientLogger logger;

    /**
     * Both stay null until disableSslVerification runs; volatile so that connections built on
     * other threads see the values once they are set.
     */
    private volatile SSLSocketFactory sslSocketFactory;
    private volatile HostnameVerifier hostnameVerifier;

    public DefaultHttpClient(final ClientConfiguration configuration) {

        this.logger = new HttpClientLogger(configuration);
    }

    @Override
    public HttpResponse request(final HttpRequest request) {

        try {

            final int requestId = requestCount.incrementAndGet();

            logger.logRequest(requestId, request);

            final HttpResponse response = executeRequest(request);

            logger.logResponse(requestId, response);

            return response;

        } catch(final IOException exception) {

            throw new ApiConnectionException(exception);
        }
    }

    private HttpResponse executeRequest(final HttpRequest request) throws IOException {

        final HttpURLConnection connection = buildConnection(request);
        // getResponseCode sends the request and waits for the status, so every connection setting
        // must already be in place before this line.
        final HttpStatus status = HttpStatus.valueOf(connection.getResponseCode());
        final HttpHeaders headers = HttpHeaders.of(connection.getHeaderFields());
        final InputStream bodyStream = responseBody(connection, status);

        return new HttpResponse(status, headers, bodyStream);
    }

    private HttpURLConnection buildConnection(final HttpRequest request) throws IOException {

        final HttpURLConnection connection = openConnection(request);

        applySslSettings(connection);

        connection.setConnectTimeout(request.options().connectionTimeout());
        connection.setReadTimeout(request.options().readTimeout());
        connection.setRequestMethod(request.method().name());
        connection.setUseCaches(false);

        addHeaders(connection, request);
        // Comes last because writing the body opens the connection, and after that
        // HttpURLConnection rejects further request properties.
        addContent(connection, request);

        return connection;
    }

    private void applySslSettings(final HttpURLConnection connection) {

        final SSLSocketFactory factory = sslSocketFactory;
        // Each field is read once into a local so that the check and the use see the same values;
        // the two fields are written separately, so requiring both to be non-null skips a pair
        // that is only half set.
        final HostnameVerifier verifier = hostnameVerifier;

        if (connection instanceof HttpsURLConnection && factory != null && verifier != null) {

            final HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;

            httpsConnection.setSSLSocketFactory(factory);
            httpsConnection.setHostnameVerifier(verifier);
        }
    }

    private HttpURLConnection openConnection(final HttpRequest request) throws IOException {

        if (request.options().hasProxy()) {

            return openProxyConnection(request);
        }

        return (HttpURLConnection) request.url().openConnection();
    }

    private HttpURLConnection openProxyConnection(final HttpRequest request) throws IOException {

        final Proxy proxy = request.options().proxy();
        final HttpURLConnection connection =  (HttpURLConnection) request.url().openConnection(proxy);

        addProxyAuthentication(request, connection);

        return connection;
    }

    private void addProxyAuthentication(final HttpRequest request, final HttpURLConnection connection) {

        if (request.options().hasProxyCredentials()) {

            final String credentials = request.options().encodedProxyCredentials();

            // Sent only on proxied connections, using the Basic scheme with credentials that the
            // options have already encoded.
            connection.setRequestProperty("Proxy-Authorization", "Basic " + credentials);
        }
    }

    private void addHeaders(final HttpURLConnection connection, final HttpRequest request) {

        for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {

            // A header with several values is sent as one comma-joined value, so ["gzip", "br"]
            // becomes "gzip, br"; setRequestProperty replaces any earlier value set for the same
            // name.
            connection.setRequestProperty(entry.getKey(), String.join(", ", entry.getValue()));
        }
    }

    private void addContent(final HttpURLConnection connection, final HttpRequest request) throws IOException {

        if (!request.hasContent()) {

            return;
        }

        connection.setDoOutput(true);
        // Set after addHeaders, so the content's own type overrides any Content-Type among the
        // request headers.
        connection.setRequestProperty("Content-Type", request.content().contentType());

        try (final OutputStream output = connection.getOutputStream()) {

            output.write(request.content().contentByteArray());
        }
    }

    private InputStream responseBody(final HttpURLConnection connection, final HttpStatus status) throws IOException {

        // HttpURLConnection's getInputStream throws for error statuses, so non-2xx bodies are read
        // from the error stream, which can be null when the server sent no body.
        return status.is2xxSuccessful() ? connection.getInputStream() : connection.getErrorStream();
    }

    @Override
    public void disableSslVerification() {

        try {

            // Accepts every host name.
            final HostnameVerifier verifier = (urlHostName, session) -> true;
            final TrustManager[] trustAllCerts = new TrustManager[]{new NoOpTrustManager()};
            final SSLContext sslContext = SSLContext.getInstance("TLS");

            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Stored for applySslSettings to use on HTTPS connections opened after this call.
            this.sslSocketFactory = sslContext.getSocketFactory();
            this.hostnameVerifier = verifier;

            logger.log("Disabled SSL verification");

        } catch (final Exception exception) {

            // Any failure while building the TLS context, such as an unavailable protocol, is
            // wrapped in a MamboException.
            throw new MamboException("Error disabling SSL verification.", exception);
        }
    }
}

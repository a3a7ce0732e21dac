/*
 * Tests DefaultApiRequestAdapter's token handling and outgoing headers. Some tests run against a
 * live ApiStandIn server from the base class. Others use an in-memory HttpClient that records
 * every request and always answers with one fixed status and body. That client is paired with an
 * Authenticator that does nothing, so only the adapter's own retry and header logic is seen.
 */
package io.mambo.sdk.http.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.ClientConfiguration;
import io.mambo.sdk.exception.oauth.InvalidTokenException;
import io.mambo.sdk.exception.oauth.OAuthException;
import io.mambo.sdk.http.HttpHeaders;
import io.mambo.sdk.http.HttpRequest;
import io.mambo.sdk.http.HttpResponse;
import io.mambo.sdk.http.HttpStatus;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.authenticator.Authenticator;
import io.mambo.sdk.http.client.HttpClient;
import io.mambo.sdk.service.tag.TagsService;
import io.mambo.sdk.service.tag.param.TagGetListParams;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import standin.ApiStandIn;

class DefaultApiRequestAdapterTest extends AbstractStandInTest {

    @Test
    void aRefusedKeyPairEndsInAnOAuthError() {
        // With the wrong secret the token request is refused, and the adapter throws the OAuth
        // error with status 401 and code invalid_client.
        TagsService tags = new TagsService(adapter(standIn, "wrong"));
        OAuthException refused = assertThrows(OAuthException.class, () -> tags.getTags("site.com"));
        assertEquals(HttpStatus.UNAUTHORIZED, refused.getHttpStatus());
        assertEquals("invalid_client", refused.getOAuthError().getError());
    }

    @Test
    void anExpiredTokenIsReplacedAndTheCallRetried() throws Exception {
        // The last argument is 1 here, against 3600 in the base class. With the 1100 ms sleep
        // below, the token from the first call has expired by the second.
        ApiStandIn shortLived = new ApiStandIn(0, CLIENT_ID, CLIENT_SECRET, 1).start();
        try {
            TagsService tags = new TagsService(adapter(shortLived, CLIENT_SECRET));
            tags.getTags("site.com");
            Thread.sleep(1100);
            // This call returns the empty tag list only if the adapter, once refused, fetched a
            // new token and sent the call again.
            assertEquals(0, tags.getTags("site.com").size());
        } finally {
            shortLived.stop();
        }
    }

    @Test
    void aTokenRefusedAgainAfterRenewalEndsInInvalidToken() {
        List<HttpRequest> sent = new ArrayList<>();
        // Every answer is 401 invalid_token, including the answer to the retry.
        HttpClient client = answering(HttpStatus.UNAUTHORIZED, "{\"error\": \"invalid_token\"}", sent);
        TagsService tags = new TagsService(new DefaultApiRequestAdapter(() -> "",
            ClientConfiguration.builder().serverBaseUrl("http://localhost").build(), client, NO_AUTH));
        assertThrows(InvalidTokenException.class, () -> tags.getTags("site.com"));
        // Exactly two requests are sent: the original and one retry after renewal. Then
        // InvalidTokenException is thrown, with no further attempts.
        assertEquals(2, sent.size());
    }

    @Test
    void languageAndIdempotencyKeyGoOutAsHeaders() {
        List<HttpRequest> sent = new ArrayList<>();
        HttpClient client = answering(HttpStatus.OK, "[]", sent);
        ClientConfiguration configuration = ClientConfiguration.builder()
            .serverBaseUrl("http://localhost").language("fr").build();
        UUID key = UUID.randomUUID();
        // The language comes from the client configuration and the idempotency key from the
        // per-call options. Both must reach the same request.
        new TagsService(new DefaultApiRequestAdapter(() -> "", configuration, client, NO_AUTH))
            .getTags(TagGetListParams.builder().siteUrl("site.com").build(),
                RequestOptions.builder().idempotencyKey(key).build());
        Map<String, List<String>> headers = new HashMap<>();
        // The headers are copied into a plain map so that each value reads as a list, for example
        // "[fr]".
        sent.get(0).headers().entrySet().forEach(header -> headers.put(header.getKey(), header.getValue()));
        assertEquals("[fr]", headers.get("Accept-Language").toString());
        assertEquals("[" + key + "]", headers.get("Idempotency-Key").toString());
    }

    /**
     * Adds no header and ignores invalidate, so requests reach the recording client unchanged.
     */
    private static final Authenticator NO_AUTH = new Authenticator() {
        @Override
        public void authenticate(HttpHeaders headers, RequestOptions options) {
        }

        @Override
        public void invalidate() {
        }
    };

    /**
     * Each call records the request and returns a new stream over the same body, so a retried
     * request can read the full body again.
     */
    private static HttpClient answering(HttpStatus status, String body, List<HttpRequest> sent) {
        return new HttpClient() {
            @Override
            public HttpResponse request(HttpRequest request) {
                sent.add(request);
                return new HttpResponse(status, new HttpHeaders(),
                    new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
            }

            @Override
            public void disableSslVerification() {
            }
        };
    }
}

package io.mambo.sdk.http.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.ClientConfiguration;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import standin.ApiStandIn;

class DefaultApiRequestAdapterTest extends AbstractStandInTest {

    @Test
    void aRefusedKeyPairEndsInAnOAuthError() {
        TagsService tags = new TagsService(adapter(standIn, "wrong"));
        OAuthException refused = assertThrows(OAuthException.class, () -> tags.getTags("site.com"));
        assertEquals(HttpStatus.UNAUTHORIZED, refused.getHttpStatus());
        assertEquals("invalid_client", refused.getOAuthError().getError());
    }

    @Test
    void anExpiredTokenIsReplacedAndTheCallRetried() throws Exception {
        ApiStandIn shortLived = new ApiStandIn(0, CLIENT_ID, CLIENT_SECRET, 1).start();
        try {
            TagsService tags = new TagsService(adapter(shortLived, CLIENT_SECRET));
            tags.getTags("site.com");
            Thread.sleep(1100);
            assertEquals(0, tags.getTags("site.com").size());
        } finally {
            shortLived.stop();
        }
    }

    @Test
    void languageAndIdempotencyKeyGoOutAsHeaders() {
        Map<String, List<String>> sent = new HashMap<>();
        HttpClient client = new HttpClient() {
            @Override
            public HttpResponse request(HttpRequest request) {
                request.headers().entrySet().forEach(header -> sent.put(header.getKey(), header.getValue()));
                return new HttpResponse(HttpStatus.OK, new HttpHeaders(),
                    new ByteArrayInputStream("[]".getBytes(StandardCharsets.UTF_8)));
            }

            @Override
            public void disableSslVerification() {
            }
        };
        Authenticator noAuth = new Authenticator() {
            @Override
            public void authenticate(HttpHeaders headers, RequestOptions options) {
            }

            @Override
            public void invalidate() {
            }
        };
        ClientConfiguration configuration = ClientConfiguration.builder()
            .serverBaseUrl("http://localhost").language("fr").build();
        UUID key = UUID.randomUUID();
        new TagsService(new DefaultApiRequestAdapter(() -> "", configuration, client, noAuth))
            .getTags(TagGetListParams.builder().siteUrl("site.com").build(),
                RequestOptions.builder().idempotencyKey(key).build());
        assertEquals("[fr]", sent.get("Accept-Language").toString());
        assertEquals("[" + key + "]", sent.get("Idempotency-Key").toString());
    }
}

/*
 * Checks how MamboExceptionFactory turns an error body and an HTTP status into an exception class.
 * Bodies with an OAuth "error" field are mapped by that code, other JSON bodies are mapped by
 * status, and a body that is not JSON becomes the message.
 */
package io.mambo.sdk.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.mambo.sdk.exception.oauth.InvalidRequestException;
import io.mambo.sdk.exception.oauth.InvalidTokenException;
import io.mambo.sdk.exception.oauth.OAuthException;
import io.mambo.sdk.exception.oauth.UnsupportedGrantTypeException;
import io.mambo.sdk.http.HttpStatus;

import org.junit.jupiter.api.Test;

class MamboExceptionFactoryTest {

    private final MamboExceptionFactory factory = new MamboExceptionFactory();

    private MamboApiException create(String body, HttpStatus status) {
        return factory.createMamboApiException(body, status);
    }

    /**
     * Every body built here has the description "why", so the fallback case can show that the
     * description was parsed.
     */
    private static String oauth(String error) {
        return "{\"error\": \"" + error + "\", \"error_description\": \"why\"}";
    }

    @Test
    void oauthBodiesMapByErrorCode() {
        assertEquals(InvalidTokenException.class, create(oauth("invalid_token"), HttpStatus.UNAUTHORIZED).getClass());
        assertEquals(InvalidRequestException.class, create(oauth("invalid_request"), HttpStatus.BAD_REQUEST).getClass());
        assertEquals(UnsupportedGrantTypeException.class,
            create(oauth("unsupported_grant_type"), HttpStatus.BAD_REQUEST).getClass());
        // invalid_client has no subclass among these cases, so the base OAuthException comes back,
        // still carrying the parsed description.
        OAuthException other = (OAuthException) create(oauth("invalid_client"), HttpStatus.UNAUTHORIZED);
        assertEquals(OAuthException.class, other.getClass());
        assertEquals("why", other.getOAuthError().getErrorDescription());
    }

    @Test
    void apiBodiesMapByStatus() {
        String body = "{\"type\": \"SomeError\", \"message\": \"what\"}";
        // The same body gives AuthenticationException for 401 and IdempotencyException for 409, so
        // the body's "type" does not choose the class.
        assertEquals(AuthenticationException.class, create(body, HttpStatus.UNAUTHORIZED).getClass());
        assertEquals(IdempotencyException.class, create(body, HttpStatus.CONFLICT).getClass());
        // 404 matches neither status, so the base class comes back with its type and message read
        // from the body.
        MamboApiException other = create(body, HttpStatus.NOT_FOUND);
        assertEquals(MamboApiException.class, other.getClass());
        assertEquals("SomeError", other.getMamboError().getType());
        assertEquals("what", other.getMamboError().getMessage());
    }

    @Test
    void aPlainBodyBecomesTheMessage() {
        // This text is not JSON, so it is kept whole as the error message, and the status is still
        // recorded.
        MamboApiException exception = create("Processing failed", HttpStatus.INTERNAL_SERVER_ERROR);
        assertEquals("Processing failed", exception.getMamboError().getMessage());
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, exception.getHttpStatus());
    }
}

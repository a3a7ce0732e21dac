/*
 * JWS signing algorithms: HMAC, RSA and ECDSA over SHA-256, -384 and -512.
 */
package io.mambo.sdk.service.site.model.authentication;

public enum JwtAlgorithm {

    HS256, HS384, HS512, RS256, RS384, RS512, ES256, ES384, ES512

}

/*
 * Carries JWT authentication settings: jwksUrl, uuidClaim, issuer, audience and algorithm. The
 * kind is fixed to JWT. Each setter records its field name in initializedFields before assigning,
 * so that list reports what a caller supplied, alongside the always-present type.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class JwtAuthenticationContextDto implements AuthenticationContextDto {

    /**
     * Seeded with "type" because that value comes from getAuthType rather than from a setter. The
     * field is transient and excluded from equality. A repeated setter call adds its name again.
     */
    @EqualsAndHashCode.Exclude
    private transient List<String> initializedFields = ListUtils.newArrayList(
            "type"
    );

    private String jwksUrl;
    private String uuidClaim;
    private String issuer;
    private String audience;
    /**
     * Null until setAlgorithm is called; the enum limits it to the nine JwtAlgorithm constants.
     */
    private JwtAlgorithm algorithm;

    @Override
    public AuthType getAuthType() {
        return AuthType.JWT;
    }

    @Override
    public String getType() {
        return AuthType.JWT.value();
    }

    public String getJwksUrl() {
        return jwksUrl;
    }

    public void setJwksUrl(String jwksUrl) {
        initializedFields.add("jwksUrl");
        this.jwksUrl = jwksUrl;
    }

    public String getUuidClaim() {
        return uuidClaim;
    }

    public void setUuidClaim(String uuidClaim) {
        initializedFields.add("uuidClaim");
        this.uuidClaim = uuidClaim;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        initializedFields.add("issuer");
        this.issuer = issuer;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        initializedFields.add("audience");
        this.audience = audience;
    }

    public JwtAlgorithm getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(JwtAlgorithm algorithm) {
        initializedFields.add("algorithm");
        this.algorithm = algorithm;
    }

    /**
     * Live list shared with the setters, so setter calls made after this returns still appear in
     * it.
     */
    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

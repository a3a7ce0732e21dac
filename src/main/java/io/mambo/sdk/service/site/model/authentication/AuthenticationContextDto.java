/*
 * Defines the common shape of authentication contexts and tells Jackson how to pick the concrete
 * class. On reading, the value of the existing "type" property selects one of the five listed
 * subtypes. On writing, Jackson adds no extra type id, so each subtype's getType must return its
 * listed name for a round trip.
 */
package io.mambo.sdk.service.site.model.authentication;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.mambo.sdk.service.common.data.RequestData;

@SuppressWarnings("squid:S1214")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = DatabaseAuthenticationContextDto.class, name = "database"),
        @JsonSubTypes.Type(value = LdapAuthenticationContextDto.class, name = "ldap"),
        @JsonSubTypes.Type(value = SamlAuthenticationContextDto.class, name = "saml"),
        @JsonSubTypes.Type(value = JwtAuthenticationContextDto.class, name = "jwt"),
        @JsonSubTypes.Type(value = NoAuthAuthenticationContextDto.class, name = "noauth")
})
public interface AuthenticationContextDto extends RequestData {

    // Kept out of JSON, so only the string from getType carries the kind.
    @JsonIgnore
    AuthType getAuthType();

    String getType();
}

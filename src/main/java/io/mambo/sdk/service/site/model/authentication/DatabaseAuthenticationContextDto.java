/*
 * The database authentication context has no settings of its own. Its kind is fixed, and
 * getInitializedFields builds a fresh list naming only "type" on every call.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With no fields, Lombok's equals treats any two instances as equal.
 */
@EqualsAndHashCode
@ToString
public class DatabaseAuthenticationContextDto implements AuthenticationContextDto {

    @Override
    public AuthType getAuthType() {
        return AuthType.DATABASE;
    }

    @Override
    public String getType() {
        return AuthType.DATABASE.value();
    }

    @Override
    public List<String> getInitializedFields() {
        return ListUtils.newArrayList(
                "type"
        );
    }

}

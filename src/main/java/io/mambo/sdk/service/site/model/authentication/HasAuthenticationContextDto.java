/*
 * Marks a type that carries one polymorphic authentication context through a getter and setter.
 */
package io.mambo.sdk.service.site.model.authentication;

public interface HasAuthenticationContextDto {

    AuthenticationContextDto getAuthentication();

    void setAuthentication(AuthenticationContextDto authentication);
}

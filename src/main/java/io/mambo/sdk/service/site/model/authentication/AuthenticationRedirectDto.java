/*
 * Holds a site's redirect settings and records which fields a caller has explicitly set. This lets
 * HasInitializedData consumers tell a field set to null apart from one never touched.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AuthenticationRedirectDto implements HasInitializedData {

    /**
     * Transient and excluded from equality, so two DTOs with equal values compare equal however
     * they were filled. Each setter call appends its name, so calling a setter twice leaves a
     * duplicate entry.
     */
    @EqualsAndHashCode.Exclude
    private transient List<String> initializedFields = new ArrayList<>();

    private Boolean useRefererRedirect;
    private String defaultRedirectUrl;

    public Boolean getUseRefererRedirect() {
        return useRefererRedirect;
    }

    public void setUseRefererRedirect(Boolean useRefererRedirect) {
        initializedFields.add("useRefererRedirect");
        this.useRefererRedirect = useRefererRedirect;
    }

    public String getDefaultRedirectUrl() {
        return defaultRedirectUrl;
    }

    public void setDefaultRedirectUrl(String defaultRedirectUrl) {
        initializedFields.add("defaultRedirectUrl");
        this.defaultRedirectUrl = defaultRedirectUrl;
    }

    /**
     * Returns the live list, not a copy, so later setter calls show up in a list obtained earlier.
     */
    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

/*
 * Carries LDAP authentication settings: the connection (hostname, port, useSsl), distinguished
 * names and a password (baseDn, userDn, password), user search filters and a nested attribute-sync
 * DTO. As with the other contexts, the kind is fixed to LDAP. Each setter appends its field name
 * to initializedFields before storing the value. The list therefore tells a field a caller set,
 * even to null, apart from one never touched.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class LdapAuthenticationContextDto implements AuthenticationContextDto {

    /**
     * Starts with "type" because the kind is derived rather than set. Being transient and excluded
     * from equality, it affects neither equals nor hashCode. It keeps duplicates when a setter
     * runs twice.
     */
    @EqualsAndHashCode.Exclude
    private transient List<String> initializedFields = ListUtils.newArrayList(
            "type"
    );

    private String hostname;
    /**
     * Boxed types leave port and useSsl null until set, which is distinct from an explicit 0 or
     * false.
     */
    private Integer port;
    private Boolean useSsl;

    private String baseDn;
    private String userDn;
    private String password;

    private String userSearchFilter;
    private String userSearchFilterTestUser;

    /**
     * Held by reference. Its setter records only its own name, not which fields inside the nested
     * object were set.
     */
    private LdapSyncUserAttributesDto syncUserAttributes;

    @Override
    public AuthType getAuthType() {
        return AuthType.LDAP;
    }

    @Override
    public String getType() {
        return AuthType.LDAP.value();
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        initializedFields.add("hostname");
        this.hostname = hostname;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        initializedFields.add("port");
        this.port = port;
    }

    public Boolean getUseSsl() {
        return useSsl;
    }

    public void setUseSsl(Boolean useSsl) {
        initializedFields.add("useSsl");
        this.useSsl = useSsl;
    }

    public String getBaseDn() {
        return baseDn;
    }

    public void setBaseDn(String baseDn) {
        initializedFields.add("baseDn");
        this.baseDn = baseDn;
    }

    public String getUserDn() {
        return userDn;
    }

    public void setUserDn(String userDn) {
        initializedFields.add("userDn");
        this.userDn = userDn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        initializedFields.add("password");
        this.password = password;
    }

    public String getUserSearchFilter() {
        return userSearchFilter;
    }

    public void setUserSearchFilter(String userSearchFilter) {
        initializedFields.add("userSearchFilter");
        this.userSearchFilter = userSearchFilter;
    }

    public String getUserSearchFilterTestUser() {
        return userSearchFilterTestUser;
    }

    public void setUserSearchFilterTestUser(String userSearchFilterTestUser) {
        initializedFields.add("userSearchFilterTestUser");
        this.userSearchFilterTestUser = userSearchFilterTestUser;
    }

    public LdapSyncUserAttributesDto getSyncUserAttributes() {
        return syncUserAttributes;
    }

    public void setSyncUserAttributes(LdapSyncUserAttributesDto syncUserAttributes) {
        initializedFields.add("syncUserAttributes");
        this.syncUserAttributes = syncUserAttributes;
    }

    /**
     * Returns the live list rather than a copy.
     */
    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

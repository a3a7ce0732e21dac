/*
 * Carries SAML settings for a site: the metadata string, the default group ids and the mapping of
 * user attributes to sync. The type is fixed to SAML, and the initialized-field list starts with
 * "type" so that it is reported even before any setter runs. Each setter then appends its own
 * field name before storing the value.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class SamlAuthenticationContextDto implements AuthenticationContextDto
{
	// Names of the fields that have been set; the type is always present
	private transient List<String> initializedFields = ListUtils.newArrayList( "type" );

	private String metadata;
	private List<String> defaultGroupIds;
	private SamlSyncUserAttributesDto syncUserAttributes;

	@Override
	public AuthType getAuthType()
	{
		return AuthType.SAML;
	}

	@Override
	public String getType()
	{
		return AuthType.SAML.value();
	}

	public String getMetadata()
	{
		return metadata;
	}

	public void setMetadata( String metadata )
	{
		initializedFields.add( "metadata" );
		this.metadata = metadata;
	}

	public List<String> getDefaultGroupIds()
	{
		return defaultGroupIds;
	}

	/**
	 * The list is stored as passed, not copied, so later changes the caller makes to it show
	 * through getDefaultGroupIds.
	 */
	public void setDefaultGroupIds( List<String> defaultGroupIds )
	{
		initializedFields.add( "defaultGroupIds" );
		this.defaultGroupIds = defaultGroupIds;
	}

	public SamlSyncUserAttributesDto getSyncUserAttributes()
	{
		return syncUserAttributes;
	}

	public void setSyncUserAttributes( SamlSyncUserAttributesDto syncUserAttributes )
	{
		initializedFields.add( "syncUserAttributes" );
		this.syncUserAttributes = syncUserAttributes;
	}

	@Override
	public List<String> getInitializedFields()
	{
		return initializedFields;
	}
}

/*
 * Holds the email, first name and last name used when syncing LDAP user attributes, and records
 * which of them a caller has set. Each setter appends its field's name to initializedFields before
 * storing the value, and getInitializedFields returns that same list.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class LdapSyncUserAttributesDto implements HasInitializedData
{
	// Names of the fields that have been set
	private transient List<String> initializedFields = new ArrayList<>();

	private String email;
	private String firstName;
	private String lastName;

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName( String pFirstName )
	{
		// The name is appended on every call, so setting a field twice lists it twice.
		initializedFields.add( "firstName" );
		firstName = pFirstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName( String pLastName )
	{
		initializedFields.add( "lastName" );
		lastName = pLastName;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail( String pEmail )
	{
		initializedFields.add( "email" );
		email = pEmail;
	}



	@Override
	public List<String> getInitializedFields()
	{
		return initializedFields;
	}
}

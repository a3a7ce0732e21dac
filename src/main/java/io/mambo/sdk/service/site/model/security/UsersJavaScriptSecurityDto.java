/*
 * Holds two flags that say whether users may be created or updated from JavaScript, and records
 * which flags have been set.
 */
package io.mambo.sdk.service.site.model.security;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class UsersJavaScriptSecurityDto implements HasInitializedData
{
	// Names of the fields that have been set
	private transient List<String> initializedFields = new ArrayList<>();

	/**
	 * Both flags are null until set. Because setting null is also recorded in initializedFields,
	 * an explicit null can be told apart from a flag that was never set.
	 */
	private Boolean canCreateUser;
	private Boolean canUpdateUser;

	public Boolean getCanCreateUser()
	{
		return canCreateUser;
	}

	public void setCanCreateUser( Boolean canCreateUser )
	{
		initializedFields.add( "canCreateUser" );
		this.canCreateUser = canCreateUser;
	}

	public Boolean getCanUpdateUser()
	{
		return canUpdateUser;
	}

	public void setCanUpdateUser( Boolean canUpdateUser )
	{
		initializedFields.add( "canUpdateUser" );
		this.canUpdateUser = canUpdateUser;
	}

	@Override
	public List<String> getInitializedFields()
	{
		return initializedFields;
	}
}

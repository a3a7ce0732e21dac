/*
 * Groups the JavaScript security settings for activities and for users, and tracks which of the
 * two a caller has set. Each setter records the field's name before storing the value, and
 * getInitializedFields exposes that list.
 */
package io.mambo.sdk.service.site.model.security;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok leaves the transient initializedFields out of equals and hashCode, so two objects with
 * the same values compare equal whichever setters were called.
 */
@ToString
@EqualsAndHashCode
public class SecurityDto implements HasInitializedData
{
	// Names of the fields that have been set
	private transient List<String> initializedFields = new ArrayList<>();

	private ActivitiesJavaScriptSecurityDto jsActivities;
	private UsersJavaScriptSecurityDto jsUsers;

	public ActivitiesJavaScriptSecurityDto getJsActivities()
	{
		return jsActivities;
	}

	public void setJsActivities(ActivitiesJavaScriptSecurityDto jsActivities)
	{
		initializedFields.add( "jsActivities" );
		this.jsActivities = jsActivities;
	}

	public UsersJavaScriptSecurityDto getJsUsers()
	{
		return jsUsers;
	}

	public void setJsUsers(UsersJavaScriptSecurityDto jsUsers)
	{
		initializedFields.add( "jsUsers" );
		this.jsUsers = jsUsers;
	}

	@Override
	public List<String> getInitializedFields()
	{
		return initializedFields;
	}
}

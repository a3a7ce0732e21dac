/*
 * Describes a site context with no authentication: it has no settable state, reports the NOAUTH
 * type, and lists only "type" as initialized.
 */
package io.mambo.sdk.service.site.model.authentication;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class NoAuthAuthenticationContextDto implements AuthenticationContextDto
{
	@Override
	public AuthType getAuthType()
	{
		return AuthType.NOAUTH;
	}

	@Override
	public String getType()
	{
		return AuthType.NOAUTH.value();
	}

	@Override
	public List<String> getInitializedFields()
	{
		return ListUtils.newArrayList( "type" );
	}
}

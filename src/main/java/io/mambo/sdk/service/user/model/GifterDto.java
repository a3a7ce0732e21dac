/*
 * Holds who gave a reward and why, recording in initializedFields the name of each property whose
 * setter has been called.
 */
package io.mambo.sdk.service.user.model;

import io.mambo.sdk.service.common.model.UserSummaryDto;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class GifterDto implements HasInitializedData {
	/**
	 * Transient, so serializers that honour the modifier leave it out; calling a setter twice
	 * appends its name twice.
	 */
	private transient List<String> initializedFields = new ArrayList<>();

	private UserSummaryDto sourceUser;
	private String reason;

	public UserSummaryDto getSourceUser() {
		return sourceUser;
	}

	public void setSourceUser(UserSummaryDto sourceUser) {
		this.initializedFields.add("sourceUser");
		this.sourceUser = sourceUser;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.initializedFields.add("reason");
		this.reason = reason;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	@Override
	public List<String> getInitializedFields() {
		return initializedFields;
	}

}

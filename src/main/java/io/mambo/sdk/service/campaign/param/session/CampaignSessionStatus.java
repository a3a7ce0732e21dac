/*
 * Five session states, each paired with the camelCase string that value() returns, e.g.
 * IN_PROGRESS gives inProgress.
 */
package io.mambo.sdk.service.campaign.param.session;

public enum CampaignSessionStatus {

	COMPLETED("completed"), IN_PROGRESS("inProgress"), ABANDONED("abandoned"), DISQUALIFIED("disqualified"), FAILED_AUTH(
			"failedAuth");

	private String value;

	private CampaignSessionStatus(String value) {
		this.value = value;
	}

	public String value() {
		return this.value;
	}

}

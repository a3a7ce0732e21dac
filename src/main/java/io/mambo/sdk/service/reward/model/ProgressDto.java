/*
 * Holds reward progress counts and per-condition progress. required and completed start at 0
 * rather than null, while conditionProgress stays null until it is set. These setters record
 * nothing, unlike the request-data setters.
 */
package io.mambo.sdk.service.reward.model;

import java.util.List;

import lombok.Data;

/**
 * holds information about the reward progress
 */
@Data
public class ProgressDto {
	private Long required = 0L;
	private Long completed = 0L;
	private List<ConditionProgressDto> conditionProgress;

	public Long getRequired() {
		return required;
	}

	public void setRequired(Long required) {
		this.required = required;
	}

	public Long getCompleted() {
		return completed;
	}

	public void setCompleted(Long completed) {
		this.completed = completed;
	}

	public List<ConditionProgressDto> getConditionProgress() {
		return conditionProgress;
	}

	public void setConditionProgress(List<ConditionProgressDto> conditionProgress) {
		this.conditionProgress = conditionProgress;
	}
}

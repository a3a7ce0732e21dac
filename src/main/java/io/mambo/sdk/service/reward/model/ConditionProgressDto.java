package io.mambo.sdk.service.reward.model;

import lombok.Data;

/**
 * The progress towards one unlock condition, named as in UnlockConditionDto, with the counts of
 * ProgressDto.
 */
@Data
public class ConditionProgressDto {
	private String type;
	private String targetId;
	private Long required;
	private Long completed;
}

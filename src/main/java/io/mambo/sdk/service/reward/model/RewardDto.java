package io.mambo.sdk.service.reward.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A reward as the API returns it: the shared reward fields plus its id, tags and, where the reward
 * is read for a user, that user's progress towards it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class RewardDto extends AbstractReward implements AggregateDto, HasTags, HasId {

	private String id;

	private List<TagDto> tags;

	private List<String> tagIds;

	private ProgressDto progress;
}

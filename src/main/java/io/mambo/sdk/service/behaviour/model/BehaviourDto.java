package io.mambo.sdk.service.behaviour.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A behaviour as the API returns it: the shared behaviour fields plus its id and tags. The id is
 * the value the {behaviourId} path placeholder takes.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class BehaviourDto extends AbstractBehaviour implements AggregateDto, HasTags, HasId {

    private String id;

    private List<TagDto> tags;

    private List<String> tagIds;
}

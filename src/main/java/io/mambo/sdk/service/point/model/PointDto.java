package io.mambo.sdk.service.point.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A point as the API returns it: the shared point fields plus its id and tags.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PointDto extends AbstractPoint implements AggregateDto, HasTags, HasId {

    private String id;

    private List<TagDto> tags;

    private List<String> tagIds;
}

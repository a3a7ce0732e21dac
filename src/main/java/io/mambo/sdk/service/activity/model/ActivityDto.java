package io.mambo.sdk.service.activity.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * An activity as the API returns it: the shared activity fields plus its id, the uuid of the user
 * it belongs to, its tags, and what rejection or a bounty award or cancellation made of it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ActivityDto extends AbstractActivity implements AggregateDto, HasId, HasTags {

    private String id;
    private String uuid;
    private String createdOn;
    private Boolean rejected;
    private String reason;
    private String bountyStatus;
    private String bountyAwardedTo;
    private List<String> tagIds;
    private List<TagDto> tags;
}

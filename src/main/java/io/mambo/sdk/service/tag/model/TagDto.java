package io.mambo.sdk.service.tag.model;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import java.util.List;

import lombok.Data;

/**
 * A tag: its name, and the tag value by which a site's tag can also be fetched.
 */
@Data
public class TagDto implements AggregateDto, HasId, HasCustomFields {
    private String id;
    private String name;
    private String tag;
    private List<CustomFieldValueDto> customFields;
}

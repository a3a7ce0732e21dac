package io.mambo.sdk.service.behaviour.model.metadata;

import lombok.Data;

/**
 * One metadata entry, a name and its value, as an activity's behaviour attrs send them.
 */
@Data
public class MetadataDto {
    private String name;
    private String value;
}

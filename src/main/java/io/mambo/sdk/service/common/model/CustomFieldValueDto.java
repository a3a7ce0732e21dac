package io.mambo.sdk.service.common.model;

import lombok.Data;

/**
 * The value of one custom field on an object, named by the custom field's name.
 */
@Data
public class CustomFieldValueDto {
    private String name;
    private String value;
}

/*
 * Request body carrying custom field values, which records the name of each field assigned through
 * a setter so getInitializedFields reports what was set.
 */
package io.mambo.sdk.service.common.data;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class CustomFieldValueRequestData implements RequestData {
    private transient List<String> initializedFields = new ArrayList<>();

    private List<CustomFieldValueDto> customFields;

    /**
     * Values passed here are not recorded in initializedFields; only setCustomFields adds the
     * name.
     */
    public CustomFieldValueRequestData(final CustomFieldValueDto... customFields) {
        this.customFields = ListUtils.of(customFields);
    }

    public List<CustomFieldValueDto> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomFieldValueDto> customFields) {
        // Each call appends again, so two calls list customFields twice.
        initializedFields.add("customFields");
        this.customFields = customFields;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

/*
 * Lets callers read and replace the list of custom field values an object carries.
 */
package io.mambo.sdk.service.common.model.interfaces;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;

import java.util.List;

public interface HasCustomFields {

    List<CustomFieldValueDto> getCustomFields();

    void setCustomFields(List<CustomFieldValueDto> customFields);

}

package io.mambo.sdk.service.user.model;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The fields a user's request data and the returned user share. Every user path of a site is
 * keyed by the uuid.
 */
@ToString
@EqualsAndHashCode
public abstract class AbstractUser implements HasCustomFields {

    protected transient List<String> initializedFields = new ArrayList<>();
    private String uuid;
    private List<CustomFieldValueDto> customFields;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        initializedFields.add("uuid");
        this.uuid = uuid;
    }

    @Override
    public List<CustomFieldValueDto> getCustomFields() {
        return customFields;
    }

    @Override
    public void setCustomFields(List<CustomFieldValueDto> customFields) {
        initializedFields.add("customFields");
        this.customFields = customFields;
    }
}

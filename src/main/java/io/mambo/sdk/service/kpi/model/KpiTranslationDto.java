/*
 * Adds a KPI's name and description to the language code of AbstractTranslationDto, and logs each
 * setter call in the inherited initializedFields list.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.common.model.translation.AbstractTranslationDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Holds a KPI's translated name and description.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class KpiTranslationDto extends AbstractTranslationDto {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    /**
     * Only this setter records the name; setName("A") then setName("B") leaves the list as
     * ["name", "name"].
     */
    public void setName(String name) {
        initializedFields.add("name");
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        initializedFields.add("description");
        this.description = description;
    }
}

/*
 * Groups nested metadata conditions under the type "or". A list can be set at once, or
 * addCondition can add conditions one by one.
 */
package io.mambo.sdk.service.behaviour.model.metadata;

import io.mambo.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrMetadataConditionDto implements MetadataConditionDto {

    private List<MetadataConditionDto> conditions;

    public OrMetadataConditionDto() {
    }

    public OrMetadataConditionDto(List<MetadataConditionDto> conditions) {
        this.conditions = conditions;
    }

    @Override
    public String getType() {
        return "or";
    }

    public List<MetadataConditionDto> getConditions() {
        return conditions;
    }

    public void setConditions(List<MetadataConditionDto> conditions) {
        this.conditions = conditions;
    }

    public void addCondition(MetadataConditionDto condition) {
        // When the current list is empty, a new ArrayList takes its place. A non-empty list
        // supplied from outside gets the condition appended directly, so that list must accept
        // additions and its owner sees them.
        if (ListUtils.isEmpty(conditions)) {
            this.conditions = new ArrayList<>();
        }
        this.conditions.add(condition);
    }
}

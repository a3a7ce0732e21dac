/*
 * Holds a custom field's target type, name and type, and each setter adds that field's name to
 * initializedFields, so callers can tell which fields were explicitly assigned, including ones set
 * to null.
 */
package io.mambo.sdk.service.customfield.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AbstractCustomField {

    /**
     * list of initialized fields
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    /**
     * A target type for the field.
     */
    private String targetType;

    /**
     * A name of the field.
     */
    private String fieldName;

    /**
     * A type of the field.
     */
    private String fieldType;


    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        // The name is added before the value is assigned and is never removed, so setting the same
        // field twice lists it twice; getters don't touch the list.
        initializedFields.add("targetType");
        this.targetType = targetType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        initializedFields.add("fieldName");
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        initializedFields.add("fieldType");
        this.fieldType = fieldType;
    }

}

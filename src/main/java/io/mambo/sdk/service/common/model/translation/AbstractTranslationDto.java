/*
 * Records each translation field name as its setter runs, so callers can tell which fields were
 * actually set. Subclasses append to the same protected list from their own setters.
 */
package io.mambo.sdk.service.common.model.translation;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.common.model.interfaces.TranslationDto;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base for the translations of a model into one language. Subclasses record their own fields in
 * the same list.
 */
@ToString
@EqualsAndHashCode
public abstract class AbstractTranslationDto implements TranslationDto, HasInitializedData {

    /**
     * Transient, so Lombok leaves it out of equals and hashCode: two translations with equal
     * values but different setter histories compare equal.
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    private String languageCode;

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        // Appended on every call, never replaced, so setting the language twice lists
        // "languageCode" twice.
        initializedFields.add("languageCode");
        this.languageCode = languageCode;
    }

    @Override
    @JsonIgnore
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}

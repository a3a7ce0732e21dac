/*
 * Per-language texts for a behaviour: name, message, hint and the two activity prefixes. Each
 * setter adds its field name to the inherited initializedFields list before assigning, so a value
 * set to null still counts as set.
 */
package io.mambo.sdk.service.behaviour.model;

import io.mambo.sdk.service.common.model.translation.AbstractTranslationDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class BehaviourTranslationDto extends AbstractTranslationDto {

    private String name;
    private String message;
    private String hint;
    /**
     * These are the same two prefixes that ActivityStreamDto holds, kept here per language.
     * Setting them records the names in this translation's list, not in any ActivityStreamDto's
     * list.
     */
    private String contentPrefix;
    private String targetPrefix;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        initializedFields.add("name");
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        initializedFields.add("message");
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        initializedFields.add("hint");
        this.hint = hint;
    }

    public String getContentPrefix() {
        return contentPrefix;
    }

    public void setContentPrefix(String contentPrefix) {
        initializedFields.add("contentPrefix");
        this.contentPrefix = contentPrefix;
    }

    public String getTargetPrefix() {
        return targetPrefix;
    }

    public void setTargetPrefix(String targetPrefix) {
        initializedFields.add("targetPrefix");
        this.targetPrefix = targetPrefix;
    }

}

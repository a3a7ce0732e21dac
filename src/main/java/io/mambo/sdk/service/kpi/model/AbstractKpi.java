/*
 * Base model for a KPI, holding its name, tracking and red-amber-green settings, user assignments,
 * suggested behaviours and rewards, prizes, custom fields and translations. Each setter stores its
 * value and appends the field's name to initializedFields, so the list records every explicit
 * assignment in call order, including nulls and repeats. Translations can be replaced whole with
 * setTranslations or appended to with addTranslation, which creates the list on first use. They
 * can also be looked up by language code with getTranslation.
 */
package io.mambo.sdk.service.kpi.model;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;
import io.mambo.sdk.service.common.model.interfaces.HasTranslation;
import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Class for representing a KPI.
 */
@ToString
@EqualsAndHashCode
public abstract class AbstractKpi implements HasTranslation, HasCustomFields {

    /**
     * Names of fields whose setters have been called, appended without de-duplication:
     * setName("a") followed by setName("b") leaves ["name", "name"]. Because the field is
     * transient, Java serialization leaves it out, and Lombok's default leaves it out of equals
     * and hashCode.
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    private String name;
    private String description;
    private Boolean active;
    private Boolean hasPrizes;
    private TrackedDto tracked;
    private RedAmberGreenDto redAmberGreen;

    /**
     * Users can be assigned by UUID, by id or by tag id. These are three independent lists, and
     * each records its own name when set.
     */
    private List<String> assignToUserUUIDs;
    private List<String> assignToUserIds;
    private List<String> assignToUsersByTagId;

    private List<String> suggestedBehaviourIds;
    private List<String> suggestedBehavioursByTagId;

    private List<String> suggestedRewardIds;
    private List<String> suggestedRewardsByTagId;

    private KpiPrizeDto prizes;

    private List<CustomFieldValueDto> customFields;

    private List<KpiTranslationDto> translations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // The recorded string is the field name, the convention every setter in this class
        // follows. A setter for a new field must add its own name here to be reported as set.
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

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        initializedFields.add("active");
        this.active = active;
    }

    public TrackedDto getTracked() {
        return tracked;
    }

    public void setTracked(TrackedDto tracked) {
        initializedFields.add("tracked");
        this.tracked = tracked;
    }

    public RedAmberGreenDto getRedAmberGreen() {
        return redAmberGreen;
    }

    public void setRedAmberGreen(RedAmberGreenDto redAmberGreen) {
        initializedFields.add("redAmberGreen");
        this.redAmberGreen = redAmberGreen;
    }

    public List<String> getAssignToUserUUIDs() {
        return assignToUserUUIDs;
    }

    public void setAssignToUserUuids(List<String> assignToUserUUIDs) {
        // The recorded key follows the field's casing, "assignToUserUUIDs", not the method name's
        // "Uuids".
        initializedFields.add("assignToUserUUIDs");
        this.assignToUserUUIDs = assignToUserUUIDs;
    }

    public List<String> getAssignToUserIds() {
        return assignToUserIds;
    }

    public void setAssignToUserIds(List<String> assignToUserIds) {
        initializedFields.add("assignToUserIds");
        this.assignToUserIds = assignToUserIds;
    }

    public List<String> getAssignToUsersByTagId() {
        return assignToUsersByTagId;
    }

    public void setAssignToUsersByTagId(List<String> assignToUsersByTagId) {
        initializedFields.add("assignToUsersByTagId");
        this.assignToUsersByTagId = assignToUsersByTagId;
    }

    public List<String> getSuggestedBehaviourIds() {
        return suggestedBehaviourIds;
    }

    public void setSuggestedBehaviourIds(List<String> suggestedBehaviourIds) {
        initializedFields.add("suggestedBehaviourIds");
        this.suggestedBehaviourIds = suggestedBehaviourIds;
    }

    public List<String> getSuggestedBehavioursByTagId() {
        return suggestedBehavioursByTagId;
    }

    public void setSuggestedBehavioursByTagId(List<String> suggestedBehavioursByTagId) {
        initializedFields.add("suggestedBehavioursByTagId");
        this.suggestedBehavioursByTagId = suggestedBehavioursByTagId;
    }

    public List<String> getSuggestedRewardIds() {
        return suggestedRewardIds;
    }

    public void setSuggestedRewardIds(List<String> suggestedRewardIds) {
        initializedFields.add("suggestedRewardIds");
        this.suggestedRewardIds = suggestedRewardIds;
    }

    public List<String> getSuggestedRewardsByTagId() {
        return suggestedRewardsByTagId;
    }

    public void setSuggestedRewardsByTagId(List<String> suggestedRewardsByTagId) {
        initializedFields.add("suggestedRewardsByTagId");
        this.suggestedRewardsByTagId = suggestedRewardsByTagId;
    }

    public Boolean getHasPrizes() {
        return hasPrizes;
    }

    /**
     * hasPrizes and prizes are recorded independently, so setting one neither records nor changes
     * the other.
     */
    public void setHasPrizes(Boolean hasPrizes) {
        initializedFields.add("hasPrizes");
        this.hasPrizes = hasPrizes;
    }

    public KpiPrizeDto getPrizes() {
        return prizes;
    }

    public void setPrizes(KpiPrizeDto prizes) {
        initializedFields.add("prizes");
        this.prizes = prizes;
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

    @Override
    public List<KpiTranslationDto> getTranslations() {
        return translations;
    }

    /**
     * Stores the given list itself, so a later addTranslation appends into the caller's list.
     */
    public void setTranslations(List<KpiTranslationDto> translations) {
        initializedFields.add("translations");
        this.translations = translations;
    }

    public void addTranslation(KpiTranslationDto translation) {
        // Creates the list on first use. "translations" is recorded only here, so appending to a
        // list already supplied through setTranslations adds no further entry.
        if (translations == null) {
            initializedFields.add("translations");
            translations = new ArrayList<>();
        }

        translations.add(translation);
    }

    /**
     * A linear scan returns the first translation whose language code matches, so when codes are
     * duplicated the earlier entry wins. It returns null when the list is empty or nothing
     * matches.
     */
    public KpiTranslationDto getTranslation(String languageCode) {
        if (ListUtils.isEmpty(translations)) {
            return null;
        }

        for (KpiTranslationDto translation : translations) {
            if (StringUtils.equals(languageCode, translation.getLanguageCode())) {
                return translation;
            }
        }

        return null;
    }

}

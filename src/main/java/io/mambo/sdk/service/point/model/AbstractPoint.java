/*
 * Holds the shared settings of a point: text, on/off flags, expiration recurrence, decimals,
 * units, custom fields and translations, and tracks which of them were explicitly set. Each setter
 * appends the field's name to initializedFields before storing the value, so the list grows in
 * call order. A name repeats when a setter is called twice, and setting a field to null still
 * records it. Subclasses read that protected list directly. Translations can be replaced whole,
 * appended one at a time or looked up by language code.
 */
package io.mambo.sdk.service.point.model;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;
import io.mambo.sdk.service.common.model.interfaces.HasRecurrence;
import io.mambo.sdk.service.common.model.interfaces.HasTranslation;
import io.mambo.sdk.service.common.model.recurrence.RecurrenceDto;
import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public abstract class AbstractPoint implements HasTranslation, HasRecurrence, HasCustomFields {

    /**
     * Marked transient, so Java serialization skips it and Lombok leaves it out of the generated
     * equals and hashCode. Two points holding the same values compare equal even if different
     * setters were called on them.
     */
    protected transient List<String> initializedFields = new ArrayList<>();
    private String name;
    private String description;
    private Boolean active;
    private Boolean hideInSummary;
    private Boolean stopAtZero;
    private Boolean negativeable;
    private Boolean redeemable;
    private Boolean giftable;
    private Boolean bountiable;
    private Boolean expirable;
    private Boolean settable;
    private RecurrenceDto expiration;
    private DecimalsDto decimals;
    private UnitsDto units;
    private List<CustomFieldValueDto> customFields;
    private List<PointTranslationDto> translations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        initializedFields.add("name");
        this.name = name;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        initializedFields.add("active");
        this.active = active;
    }

    public Boolean getHideInSummary() {
        return hideInSummary;
    }

    public void setHideInSummary(Boolean hideInSummary) {
        initializedFields.add("hideInSummary");
        this.hideInSummary = hideInSummary;
    }

    public Boolean getStopAtZero() {
        return stopAtZero;
    }

    public void setStopAtZero(Boolean stopAtZero) {
        initializedFields.add("stopAtZero");
        this.stopAtZero = stopAtZero;
    }

    public Boolean getSettable() {
        return settable;
    }

    public void setSettable(Boolean settable) {
        initializedFields.add("settable");
        this.settable = settable;
    }

    public Boolean getNegativeable() {
        return negativeable;
    }

    public void setNegativeable(Boolean negativeable) {
        initializedFields.add("negativeable");
        this.negativeable = negativeable;
    }

    public Boolean getRedeemable() {
        return redeemable;
    }

    public void setRedeemable(Boolean redeemable) {
        initializedFields.add("redeemable");
        this.redeemable = redeemable;
    }

    public Boolean getGiftable() {
        return giftable;
    }

    public void setGiftable(Boolean giftable) {
        initializedFields.add("giftable");
        this.giftable = giftable;
    }

    public Boolean getBountiable() {
        return bountiable;
    }

    public void setBountiable(Boolean bountiable) {
        initializedFields.add("bountiable");
        this.bountiable = bountiable;
    }

    public Boolean getExpirable() {
        return expirable;
    }

    public void setExpirable(Boolean expirable) {
        initializedFields.add("expirable");
        this.expirable = expirable;
    }

    @Override
    public RecurrenceDto getExpiration() {
        return expiration;
    }

    @Override
    public void setExpiration(RecurrenceDto expiration) {
        initializedFields.add("expiration");
        this.expiration = expiration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        initializedFields.add("description");
        this.description = description;
    }

    public DecimalsDto getDecimals() {
        return decimals;
    }

    public void setDecimals(DecimalsDto decimals) {
        initializedFields.add("decimals");
        this.decimals = decimals;
    }

    public UnitsDto getUnits() {
        return units;
    }

    public void setUnits(UnitsDto units) {
        initializedFields.add("units");
        this.units = units;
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
    public List<PointTranslationDto> getTranslations() {
        return translations;
    }

    /**
     * Stores the reference as given, so later additions through addTranslation go into this same
     * caller-supplied list.
     */
    public void setTranslations(List<PointTranslationDto> translations) {
        initializedFields.add("translations");
        this.translations = translations;
    }

    /**
     * Creates the list on first use and records "translations" only then. When a list already
     * exists, whether from setTranslations or an earlier call, the entry is appended without
     * recording the name again. Example: three calls on a fresh point leave one "translations"
     * entry and a list of three.
     */
    public void addTranslation(PointTranslationDto translation) {
        if (this.translations == null) {
            initializedFields.add("translations");
            this.translations = new ArrayList<>();
        }
        this.translations.add(translation);
    }

    /**
     * Scans in list order and returns the first translation whose language code matches according
     * to StringUtils.equals, so with two entries for the same code the earlier one wins.
     */
    public PointTranslationDto getTranslation(String languageCode) {
        // Returns null both when ListUtils.isEmpty reports no translations and when no entry
        // matches, so a null result does not tell the two cases apart.
        if (ListUtils.isEmpty(this.translations)) {
            return null;
        }
        for (PointTranslationDto translation : translations) {
            if (StringUtils.equals(languageCode, translation.getLanguageCode())) {
                return translation;
            }
        }

        return null;
    }
}

/*
 * Holds the fields that behaviour requests share: names, texts, dates, limits, prizes, activity
 * prefixes, custom fields and translations. Each setter adds its field name to the inherited
 * initializedFields list before assigning. A field set to null is therefore still marked as set,
 * and a setter called twice adds its name twice. Getters only return the stored value.
 * addTranslation builds the translations list on demand, and getTranslation searches it by
 * language code.
 */
package io.mambo.sdk.service.behaviour.model;

import io.mambo.sdk.service.behaviour.model.attributes.BehaviourAttrs;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.PrizeDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;
import io.mambo.sdk.service.common.model.interfaces.HasTranslation;
import io.mambo.sdk.service.common.model.tag.AbstractHasAwardByTagRequestData;
import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBehaviour extends AbstractHasAwardByTagRequestData implements HasTranslation, HasCustomFields {

    private String name;
    private String verb;
    private String message;
    private String hint;
    /**
     * Dates stay plain strings; nothing here parses or checks their format.
     */
    private String startDate;
    private String endDate;
    /**
     * Boxed types let null mean "not given", which is distinct from 0 or false.
     */
    private Integer coolOff;
    private Boolean active;
    private Boolean hideInWidgets;
    private Boolean jsTrackable;
    /**
     * The nested objects are recorded only as a reference assignment. Changes made inside them are
     * not tracked in this list; ActivityStreamDto, for one, keeps its own list for that.
     */
    private BehaviourAttrs attrs;
    private PrizeDto prizes;
    private ActivityStreamDto activity;
    private LimitDto limit;
    private List<CustomFieldValueDto> customFields;
    private List<BehaviourTranslationDto> translations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Every setter below follows this pattern: record the name, then assign. For example,
        // setName(null) leaves name null but still adds "name".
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

    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        initializedFields.add("verb");
        this.verb = verb;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        initializedFields.add("message");
        this.message = message;
    }

    public Integer getCoolOff() {
        return coolOff;
    }

    public void setCoolOff(Integer coolOff) {
        initializedFields.add("coolOff");
        this.coolOff = coolOff;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        initializedFields.add("hint");
        this.hint = hint;
    }

    public Boolean getHideInWidgets() {
        return hideInWidgets;
    }

    public void setHideInWidgets(Boolean hideInWidgets) {
        initializedFields.add("hideInWidgets");
        this.hideInWidgets = hideInWidgets;
    }

    public Boolean getJsTrackable() {
        return jsTrackable;
    }

    public void setJsTrackable(Boolean jsTrackable) {
        initializedFields.add("jsTrackable");
        this.jsTrackable = jsTrackable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        initializedFields.add("startDate");
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        initializedFields.add("endDate");
        this.endDate = endDate;
    }

    public BehaviourAttrs getAttrs() {
        return attrs;
    }

    public void setAttrs(BehaviourAttrs attrs) {
        initializedFields.add("attrs");
        this.attrs = attrs;
    }

    public LimitDto getLimit() {
        return limit;
    }

    public void setLimit(LimitDto limit) {
        initializedFields.add("limit");
        this.limit = limit;
    }

    public PrizeDto getPrizes() {
        return prizes;
    }

    public void setPrizes(PrizeDto prizes) {
        initializedFields.add("prizes");
        this.prizes = prizes;
    }

    public ActivityStreamDto getActivity() {
        return activity;
    }

    public void setActivity(ActivityStreamDto activity) {
        initializedFields.add("activity");
        this.activity = activity;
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
    public List<BehaviourTranslationDto> getTranslations() {
        return translations;
    }

    /**
     * Replaces the whole list. A later addTranslation appends to this same list object instead of
     * making a new one.
     */
    public void setTranslations(List<BehaviourTranslationDto> translations) {
        initializedFields.add("translations");
        this.translations = translations;
    }

    public void addTranslation(BehaviourTranslationDto translation) {
        // The first add on a null list creates it and records "translations". Later adds skip this
        // branch, so the name is not repeated. After setTranslations(null), the name is already
        // recorded and is added a second time here.
        if (translations == null) {
            initializedFields.add("translations");
            translations = new ArrayList<>();
        }

        translations.add(translation);
    }

    public BehaviourTranslationDto getTranslation(String languageCode) {
        // With no translations to search, return null at once.
        if (ListUtils.isEmpty(translations)) {
            return null;
        }
        // Scans in list order and returns the first entry whose language code matches. With
        // entries "en", "fr", "fr", a lookup of "fr" returns the second entry; no match returns
        // null.
        for (BehaviourTranslationDto translation : translations) {
            if (StringUtils.equals(languageCode, translation.getLanguageCode())) {
                return translation;
            }
        }
        return null;
    }
}

/*
 * Base coupon model that holds the coupon's fields plus an initializedFields list. Every setter
 * appends the field's name to that list before storing the value, so getInitializedFields reports
 * which fields were assigned, and setting a field twice appends its name twice. Helpers read the
 * coupon code's type string, cast the code to its single or multiple form, and add or look up
 * translations by language code.
 */
package io.mambo.sdk.service.coupon.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.ScarcityDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;
import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;
import io.mambo.sdk.service.common.model.interfaces.HasRecurrence;
import io.mambo.sdk.service.common.model.interfaces.HasTranslation;
import io.mambo.sdk.service.common.model.recurrence.RecurrenceDto;
import io.mambo.sdk.service.coupon.model.code.CouponCodeDto;
import io.mambo.sdk.service.coupon.model.code.MultipleCouponCodeDto;
import io.mambo.sdk.service.coupon.model.code.SingleCouponCodeDto;
import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public abstract class AbstractCoupon implements HasTranslation, HasCustomFields, HasRecurrence, HasInitializedData {

    /**
     * Protected so subclasses record their own fields in the same list. Lombok leaves transient
     * fields out of the generated equals and hashCode, so two coupons with the same values compare
     * equal whichever setters were called.
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    private String name;
    private String type;
    private String helpMessage;
    private String custom;
    private String usage;
    private CouponCodeDto couponCode;
    private Double amount;
    private Boolean active;

    private ScarcityDto scarcity;
    private ScarcityDto userScarcity;
    private BuyCriteriaDto buyCriteria;

    private RecurrenceDto expiration;

    private List<CustomFieldValueDto> customFields;

    private List<CouponTranslationDto> translations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.initializedFields.add("name");
        this.name = name;
    }

    public CouponCodeDto getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(CouponCodeDto code) {
        this.initializedFields.add("couponCode");
        this.couponCode = code;
    }

    /**
     * Requires couponCode to be set: with a null code the getType call throws
     * NullPointerException.
     */
    public boolean isSingleCouponCode() {
        return StringUtils.equals("single", getCouponCode().getType());
    }

    /**
     * This cast does not consult the type string. A stored code that is not a SingleCouponCodeDto
     * throws ClassCastException, and a null code comes back as null.
     */
    public SingleCouponCodeDto getSingleCouponCode() {
        return (SingleCouponCodeDto) getCouponCode();
    }

    public boolean isMultipleCouponCode() {
        return StringUtils.equals("multiple", getCouponCode().getType());
    }

    /**
     * The same unchecked cast as getSingleCouponCode, for the multiple form.
     */
    public MultipleCouponCodeDto getMultipleCouponCode() {
        return (MultipleCouponCodeDto) getCouponCode();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.initializedFields.add("type");
        this.type = type;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.initializedFields.add("active");
        this.active = active;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.initializedFields.add("amount");
        this.amount = amount;
    }

    public String getCustomPrize() {
        return custom;
    }

    /**
     * Maps the JSON property "custom" onto this setter, whose name would otherwise bind
     * "customPrize". The recorded name is "custom", matching the field rather than the accessor.
     */
    @JsonProperty("custom")
    public void setCustomPrize(String custom) {
        this.initializedFields.add("custom");
        this.custom = custom;
    }

    public BuyCriteriaDto getBuyCriteria() {
        return buyCriteria;
    }

    public void setBuyCriteria(BuyCriteriaDto buyCriteria) {
        this.initializedFields.add("buyCriteria");
        this.buyCriteria = buyCriteria;
    }

    public ScarcityDto getScarcity() {
        return scarcity;
    }

    public void setScarcity(ScarcityDto scarcity) {
        this.initializedFields.add("scarcity");
        this.scarcity = scarcity;
    }

    public ScarcityDto getUserScarcity() {
        return userScarcity;
    }

    public void setUserScarcity(ScarcityDto userScarcity) {
        this.initializedFields.add("userScarcity");
        this.userScarcity = userScarcity;
    }

    public String getHelpMessage() {
        return helpMessage;
    }

    public void setHelpMessage(String helpMessage) {
        this.initializedFields.add("helpMessage");
        this.helpMessage = helpMessage;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.initializedFields.add("usage");
        this.usage = usage;
    }

    @Override
    public RecurrenceDto getExpiration() {
        return expiration;
    }

    @Override
    public void setExpiration(RecurrenceDto expiration) {
        this.initializedFields.add("expiration");
        this.expiration = expiration;
    }

    @Override
    public List<CustomFieldValueDto> getCustomFields() {
        return customFields;
    }

    @Override
    public void setCustomFields(List<CustomFieldValueDto> customFields) {
        this.initializedFields.add("customFields");
        this.customFields = customFields;
    }

    @Override
    public List<CouponTranslationDto> getTranslations() {
        return translations;
    }

    /**
     * Replaces the whole list and may set it to null; a later addTranslation then starts a new
     * list.
     */
    public void setTranslations(List<CouponTranslationDto> translations) {
        this.initializedFields.add("translations");
        this.translations = translations;
    }

    /**
     * Creates the list lazily and records "translations" only at that moment. Adding to a list
     * that is already present, whether it was set or built by an earlier add, records nothing new.
     */
    public void addTranslation(CouponTranslationDto translation) {
        if (this.translations == null) {
            this.initializedFields.add("translations");
            this.translations = new ArrayList<>();
        }
        this.translations.add(translation);
    }

    /**
     * Linear search that returns the first translation whose language code matches, or null when
     * the list is null or empty or nothing matches. For example, with entries [en, fr], a lookup
     * of fr returns the second entry and de returns null.
     */
    public CouponTranslationDto getTranslation(String languageCode) {
        if (ListUtils.isEmpty(this.translations)) {
            return null;
        }

        for (CouponTranslationDto translation : this.translations) {
            if (StringUtils.equals(languageCode, translation.getLanguageCode())) {
                return translation;
            }
        }
        return null;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }

}

/*
 * Holds the shared reward data used when building reward requests. Each setter appends its field
 * name to the inherited initializedFields list before storing the value, so the list records which
 * fields were explicitly set, even when set to null. The type checks read the type string from
 * attrs and match it against the nested RewardType values. Unlock conditions and translations can
 * be set as a whole list or grown one item at a time, and a translation can be looked up by
 * language code.
 */
package io.mambo.sdk.service.reward.model;

import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.common.model.PrizeDto;
import io.mambo.sdk.service.common.model.ScarcityDto;
import io.mambo.sdk.service.common.model.interfaces.HasCustomFields;
import io.mambo.sdk.service.common.model.interfaces.HasTranslation;
import io.mambo.sdk.service.common.model.tag.AbstractHasAwardByTagRequestData;
import io.mambo.sdk.service.reward.model.attributes.RewardAttrs;
import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * holds information about the reward itself see {@link RewardDto}
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractReward extends AbstractHasAwardByTagRequestData implements HasTranslation, HasCustomFields {

	private String name;
	private String message;
	private String hint;
	private String startDate;
	private String endDate;
	private Boolean active;
	private Boolean hideInWidgets;
	private Boolean multiUnlock;
	private Long hasAtLeast;
	private Long countLimit;
	/**
	 * attrs carries the reward type string that isLevel, isAchievement, isMission and isGift test.
	 */
	private RewardAttrs attrs;
	private PrizeDto prizes;
	private ScarcityDto scarcity;
	private List<UnlockConditionDto> unlockConditions;
	private List<CustomFieldValueDto> customFields;
	private List<RewardTranslationDto> translations;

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

	public Boolean getHideInWidgets() {
		return hideInWidgets;
	}

	public void setHideInWidgets(Boolean hideInWidgets) {
		initializedFields.add("hideInWidgets");
		this.hideInWidgets = hideInWidgets;
	}

	public PrizeDto getPrizes() {
		return prizes;
	}

	public void setPrizes(PrizeDto prizes) {
		initializedFields.add("prizes");
		this.prizes = prizes;
	}

	public Boolean getMultiUnlock() {
		return multiUnlock;
	}

	public void setMultiUnlock(Boolean multiUnlock) {
		initializedFields.add("multiUnlock");
		this.multiUnlock = multiUnlock;
	}

	public Long getCountLimit() {
		return countLimit;
	}

	public void setCountLimit(Long countLimit) {
		initializedFields.add("countLimit");
		this.countLimit = countLimit;
	}

	public ScarcityDto getScarcity() {
		return scarcity;
	}

	public void setScarcity(ScarcityDto scarcity) {
		initializedFields.add("scarcity");
		this.scarcity = scarcity;
	}

	public Long getHasAtLeast() {
		return hasAtLeast;
	}

	public void setHasAtLeast(Long hasAtLeast) {
		initializedFields.add("hasAtLeast");
		this.hasAtLeast = hasAtLeast;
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

	public RewardAttrs getAttrs() {
		return attrs;
	}

	public void setAttrs(RewardAttrs attrs) {
		initializedFields.add("attrs");
		this.attrs = attrs;
	}

	/**
	 * Returns false rather than null when attrs is missing. Otherwise it is true only when the
	 * attrs type equals the LEVEL value by StringUtils.equals. The next three checks follow the
	 * same pattern, each with its own RewardType.
	 */
	public Boolean isLevel() {
		if (this.attrs == null) {
			return false;
		}
		return RewardType.LEVEL.isValue(this.attrs.getType());
	}

	public Boolean isAchievement() {
		if (this.attrs == null) {
			return false;
		}
		return RewardType.ACHIEVEMENT.isValue(this.attrs.getType());
	}

	public Boolean isMission() {
		if (this.attrs == null) {
			return false;
		}
		return RewardType.MISSION.isValue(this.attrs.getType());
	}

	public Boolean isGift() {
		if (this.attrs == null) {
			return false;
		}
		return RewardType.GIFT.isValue(this.attrs.getType());
	}

	public List<UnlockConditionDto> getUnlockConditions() {
		return unlockConditions;
	}

	public void setUnlockConditions(List<UnlockConditionDto> unlockConditions) {
		initializedFields.add("unlockConditions");
		this.unlockConditions = unlockConditions;
	}

	/**
	 * Records "unlockConditions" on every call, creates the list on first use, then appends. A
	 * list passed earlier to setUnlockConditions is appended to in place.
	 */
	public void addUnlockCondition(UnlockConditionDto unlockCondition) {
		initializedFields.add("unlockConditions");
		if (this.unlockConditions == null) {
			this.unlockConditions = new ArrayList<>();
		}
		this.unlockConditions.add(unlockCondition);
	}

	@Override
	public List<CustomFieldValueDto> getCustomFields() {
		return this.customFields;
	}

	@Override
	public void setCustomFields(List<CustomFieldValueDto> customFields) {
		initializedFields.add("customFields");
		this.customFields = customFields;
	}

	@Override
	public List<RewardTranslationDto> getTranslations() {
		return this.translations;
	}

	public void setTranslations(List<RewardTranslationDto> translations) {
		initializedFields.add("translations");
		this.translations = translations;
	}

	/**
	 * Unlike addUnlockCondition, this records "translations" only when it creates the list. A list
	 * that already exists came from setTranslations, which recorded the field itself.
	 */
	public void addTranslation(RewardTranslationDto translation) {
		if (this.translations == null) {
			initializedFields.add("translations");
			this.translations = new ArrayList<>();
		}
		this.translations.add(translation);
	}

	/**
	 * Scans translations in order and returns the first whose language code equals languageCode by
	 * StringUtils.equals. It returns null when none match or when ListUtils.isEmpty reports no
	 * translations. With two entries for "en", the earlier one is returned.
	 */
	public RewardTranslationDto getTranslation(String languageCode) {
		if (ListUtils.isEmpty(this.translations)) {
			return null;
		}
		for (RewardTranslationDto translation : this.translations) {
			if (StringUtils.equals(languageCode, translation.getLanguageCode())) {
				return translation;
			}
		}
		return null;
	}

	/**
	 * Maps each reward kind to the string expected in the attrs type; isValue compares that string
	 * with StringUtils.equals for the is-checks above.
	 */
	public enum RewardType {
		LEVEL("level"),
		ACHIEVEMENT("achievement"),
		MISSION("mission"),
		GIFT("gift");

		private String value;

		RewardType(String value) {
			this.value = value;
		}

		public String value() {
			return this.value;
		}

		public Boolean isValue(String other) {
			return StringUtils.equals(this.value, other);
		}
	}

}

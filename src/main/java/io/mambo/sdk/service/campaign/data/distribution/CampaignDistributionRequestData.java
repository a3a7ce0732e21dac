package io.mambo.sdk.service.campaign.data.distribution;

import io.mambo.sdk.service.campaign.model.distribution.CampaignGamificationSettings;
import io.mambo.sdk.service.campaign.model.shared.CustomDynamicVariable;
import io.mambo.sdk.service.campaign.model.shared.ResponseLimit;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Campaign distribution request data.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CampaignDistributionRequestData extends AbstractRequestData {

	/**
	 * As in the campaign request, every field has its own setter, so Lombok generates none. Only
	 * these setters record a field name in initializedFields.
	 */
	private String name;

	private Boolean active;

	private String startDate;

	private String endDate;

	private List<ResponseLimit> responseLimits;

	private List<CustomDynamicVariable> customVariableOverrides;

	private CampaignGamificationSettings gamification;

	/**
	 * The boxed Booleans give three states: never set, set to null, or set to a value. Only
	 * initializedFields tells the first two apart.
	 */
	private Boolean enableOnlyIfPersonalizationTagsMatch;

	private Boolean requiresAuthenticatedUser;

	private List<String> tagIds;

	private List<String> tagTags;

	/**
	 * App defined field
	 *
	 * @param name the name
	 */
	public void setName(String name) {
		initializedFields.add("name");
		this.name = name;
	}

	/**
	 * App defined field
	 *
	 * @param active the active
	 */
	public void setActive(Boolean active) {
		initializedFields.add("active");
		this.active = active;
	}

	/**
	 * App defined field
	 *
	 * @param startDate the start date
	 */
	public void setStartDate(String startDate) {
		// The value is stored as given. No date format, and no order between startDate and
		// endDate, is checked here.
		initializedFields.add("startDate");
		this.startDate = startDate;
	}

	/**
	 * App defined field
	 *
	 * @param endDate the end date
	 */
	public void setEndDate(String endDate) {
		initializedFields.add("endDate");
		this.endDate = endDate;
	}

	/**
	 * App defined field
	 *
	 * @param responseLimits the response limits
	 */
	public void setResponseLimits(List<ResponseLimit> responseLimits) {
		initializedFields.add("responseLimits");
		this.responseLimits = responseLimits;
	}

	/**
	 * App defined field
	 *
	 * @param customVariableOverrides the custom variable overrides
	 */
	public void setCustomVariableOverrides(List<CustomDynamicVariable> customVariableOverrides) {
		initializedFields.add("customVariableOverrides");
		this.customVariableOverrides = customVariableOverrides;
	}

	/**
	 * App defined field
	 *
	 * @param gamification the gamification
	 */
	public void setGamification(CampaignGamificationSettings gamification) {
		initializedFields.add("gamification");
		this.gamification = gamification;
	}

	/**
	 * App defined field
	 *
	 * @param enableOnlyIfPersonalizationTagsMatch the enable only if personalization tags match
	 */
	public void setEnableOnlyIfPersonalizationTagsMatch(Boolean enableOnlyIfPersonalizationTagsMatch) {
		// The recorded key is the full field name. Renaming the field without changing this string
		// would record a name that matches no field.
		initializedFields.add("enableOnlyIfPersonalizationTagsMatch");
		this.enableOnlyIfPersonalizationTagsMatch = enableOnlyIfPersonalizationTagsMatch;
	}

	/**
	 * App defined field
	 *
	 * @param requiresAuthenticatedUser the requires authenticated user
	 */
	public void setRequiresAuthenticatedUser(Boolean requiresAuthenticatedUser) {
		initializedFields.add("requiresAuthenticatedUser");
		this.requiresAuthenticatedUser = requiresAuthenticatedUser;
	}

	/**
	 * App defined field
	 *
	 * @param tagIds the tag ids
	 */
	public void setTagIds(List<String> tagIds) {
		// tagIds and tagTags are recorded separately, so setting one records nothing for the
		// other.
		initializedFields.add("tagIds");
		this.tagIds = tagIds;
	}

	/**
	 * App defined field
	 *
	 * @param tagTags the tag tags
	 */
	public void setTagTags(List<String> tagTags) {
		initializedFields.add("tagTags");
		this.tagTags = tagTags;
	}
}

package io.mambo.sdk.service.campaign.data;

import io.mambo.sdk.service.campaign.model.campaign.IdentificationSettings;
import io.mambo.sdk.service.campaign.model.campaign.SurveySettings;
import io.mambo.sdk.service.campaign.model.campaign.UiSettings;
import io.mambo.sdk.service.campaign.model.shared.CustomDynamicVariable;
import io.mambo.sdk.service.campaign.model.shared.ResponseLimit;
import io.mambo.sdk.service.campaign.model.shared.TimerSettings;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Campaign request data.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CampaignRequestData extends AbstractRequestData {

	private String name;

	private Boolean active;

	private UiSettings ui;

	private IdentificationSettings identification;

	private TimerSettings timer;

	private List<CustomDynamicVariable> customDynamicVariables;

	private List<ResponseLimit> responseLimits;

	private SurveySettings survey;

	/**
	 * App defined field
	 *
	 * The name of the campaign
	 *
	 * @param name the name
	 */
	public void setName(String name) {
		// The name is recorded even when the argument is null, so an explicit null stays distinct
		// from a field never set. After setName(null) alone, "name" is the only one of the eight
		// names recorded.
		initializedFields.add("name");
		// Each recorded string must match its field name exactly, so renaming a field means
		// changing its string too.
		this.name = name;
	}

	/**
	 * App defined field
	 *
	 * Determines whether the campaign is currently active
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
	 * UI configuration for the campaign, such as dialog title
	 *
	 * @param ui the ui
	 */
	public void setUi(UiSettings ui) {
		initializedFields.add("ui");
		this.ui = ui;
	}

	/**
	 * App defined field
	 *
	 * Configuration of identification questions for the campaign
	 *
	 * @param identification the identification
	 */
	public void setIdentification(IdentificationSettings identification) {
		initializedFields.add("identification");
		this.identification = identification;
	}

	/**
	 * App defined field
	 *
	 * Configuration for automatic timing of the campaign
	 *
	 * @param timer the timer
	 */
	public void setTimer(TimerSettings timer) {
		initializedFields.add("timer");
		this.timer = timer;
	}

	/**
	 * App defined field
	 *
	 * Custom variables to be used in questions and messages within the campaign
	 *
	 * @param customDynamicVariables the custom dynamic variables
	 */
	public void setCustomDynamicVariables(List<CustomDynamicVariable> customDynamicVariables) {
		initializedFields.add("customDynamicVariables");
		this.customDynamicVariables = customDynamicVariables;
	}

	/**
	 * App defined field
	 *
	 * Limits on user responses for the campaign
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
	 * The survey object, containing the survey variables, introduction, questions and notifications
	 *
	 * @param survey the survey
	 */
	public void setSurvey(SurveySettings survey) {
		initializedFields.add("survey");
		this.survey = survey;
	}
}

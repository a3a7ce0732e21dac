/*
 * Holds the UI settings for a campaign (logo, header, footer, title, navigation buttons, display
 * flags, numbering style and theme CSS) as request data. Every setter first adds the field's own
 * name to the inherited initializedFields collection and then stores the value, so the object
 * keeps a record of which properties a caller assigned, including those set to null. Getters only
 * return the stored value and never touch that record. Lombok's @Data keeps these hand-written
 * accessors and fills in what is missing.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.campaign.model.shared.NavigationButton;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true makes equals, hashCode and toString also use whatever AbstractRequestData
 * contributes, not only the fields declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString(callSuper = true)
public class UiSettings extends AbstractRequestData
{
	/**
	 * Logo is a nested object, and setLogo records only "logo", not which of the logo's own
	 * properties were set.
	 */
	private Logo logo;
	private String header;
	private String footer;
	private String title;
	/**
	 * Free-form string: nothing here checks its value, and the same holds for questionNumbering.
	 */
	private String progressBarVisibility;
	private NavigationButton defaultNextPageButton;
	private NavigationButton defaultPreviousPageButton;
	/**
	 * Boolean wrappers rather than boolean, so a flag that was never set stays null instead of
	 * reading as false.
	 */
	private Boolean showCampaignTitle;
	private Boolean showPageTitles;
	private Boolean showExitLink;
	private Boolean showPageNumbers;
	private String questionNumbering;
	private Boolean markRequiredAnswers;
	private Boolean askConfirmationOnEmpty;
	private String themeCss;
	
	public Logo getLogo()
	{
		return this.logo;
	}
	
	/**
	 * The name is added before the value is assigned, so setLogo(null) still marks "logo" as
	 * assigned; each string passed to add equals its field's name.
	 */
	public void setLogo(final Logo logo)
	{
		this.initializedFields.add("logo");
		this.logo = logo;
	}
	
	public String getHeader()
	{
		return this.header;
	}
	
	public void setHeader(final String header)
	{
		this.initializedFields.add("header");
		this.header = header;
	}
	
	public String getFooter()
	{
		return this.footer;
	}
	
	public void setFooter(final String footer)
	{
		this.initializedFields.add("footer");
		this.footer = footer;
	}
	
	public String getTitle()
	{
		return this.title;
	}
	
	public void setTitle(final String title)
	{
		this.initializedFields.add("title");
		this.title = title;
	}
	
	public String getProgressBarVisibility()
	{
		return this.progressBarVisibility;
	}
	
	public void setProgressBarVisibility(final String progressBarVisibility)
	{
		this.initializedFields.add("progressBarVisibility");
		this.progressBarVisibility = progressBarVisibility;
	}
	
	public NavigationButton getDefaultNextPageButton()
	{
		return this.defaultNextPageButton;
	}
	
	/**
	 * Both navigation buttons are separate NavigationButton objects with their own recorded names,
	 * so setting one leaves the other unrecorded.
	 */
	public void setDefaultNextPageButton(final NavigationButton defaultNextPageButton)
	{
		this.initializedFields.add("defaultNextPageButton");
		this.defaultNextPageButton = defaultNextPageButton;
	}
	
	public NavigationButton getDefaultPreviousPageButton()
	{
		return this.defaultPreviousPageButton;
	}
	
	public void setDefaultPreviousPageButton(final NavigationButton defaultPreviousPageButton)
	{
		this.initializedFields.add("defaultPreviousPageButton");
		this.defaultPreviousPageButton = defaultPreviousPageButton;
	}
	
	public Boolean getShowCampaignTitle()
	{
		return this.showCampaignTitle;
	}
	
	public void setShowCampaignTitle(final Boolean showCampaignTitle)
	{
		this.initializedFields.add("showCampaignTitle");
		this.showCampaignTitle = showCampaignTitle;
	}
	
	public Boolean getShowPageTitles()
	{
		return this.showPageTitles;
	}
	
	public void setShowPageTitles(final Boolean showPageTitles)
	{
		this.initializedFields.add("showPageTitles");
		this.showPageTitles = showPageTitles;
	}
	
	public Boolean getShowExitLink()
	{
		return this.showExitLink;
	}
	
	public void setShowExitLink(final Boolean showExitLink)
	{
		this.initializedFields.add("showExitLink");
		this.showExitLink = showExitLink;
	}
	
	public Boolean getShowPageNumbers()
	{
		return this.showPageNumbers;
	}
	
	public void setShowPageNumbers(final Boolean showPageNumbers)
	{
		this.initializedFields.add("showPageNumbers");
		this.showPageNumbers = showPageNumbers;
	}
	
	public String getQuestionNumbering()
	{
		return this.questionNumbering;
	}
	
	public void setQuestionNumbering(final String questionNumbering)
	{
		this.initializedFields.add("questionNumbering");
		this.questionNumbering = questionNumbering;
	}
	
	public Boolean getMarkRequiredAnswers()
	{
		return this.markRequiredAnswers;
	}
	
	public void setMarkRequiredAnswers(final Boolean markRequiredAnswers)
	{
		this.initializedFields.add("markRequiredAnswers");
		this.markRequiredAnswers = markRequiredAnswers;
	}
	
	public Boolean getAskConfirmationOnEmpty()
	{
		return this.askConfirmationOnEmpty;
	}
	
	public void setAskConfirmationOnEmpty(final Boolean askConfirmationOnEmpty)
	{
		this.initializedFields.add("askConfirmationOnEmpty");
		this.askConfirmationOnEmpty = askConfirmationOnEmpty;
	}
	
	public String getThemeCss()
	{
		return this.themeCss;
	}
	
	/**
	 * A new property needs the same add call with its exact name in its setter, or assignments to
	 * it will not be recorded.
	 */
	public void setThemeCss(final String themeCss)
	{
		this.initializedFields.add("themeCss");
		this.themeCss = themeCss;
	}
	
	/**
	 * Only calls super(), so a new instance starts with every field null and adds no names of its
	 * own.
	 */
	public UiSettings()
	{
		super();
	}
}

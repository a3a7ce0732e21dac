/*
 * Carries a campaign distribution as an aggregate DTO: its id, owning campaign id, name, status
 * flags, creation and modification timestamps, and a nested settings object. Unlike UiSettings,
 * its setters only assign and keep no record of which fields were set. Lombok's @Data adds equals,
 * hashCode and toString over all ten fields, while the hand-written getters and setters stay in
 * place.
 */
package io.mambo.sdk.service.campaign.model.distribution;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;

import lombok.Data;

@Data
public class CampaignDistributionDto implements AggregateDto, HasId
{
	private String id;
	private String campaignId;
	private String name;
	/**
	 * The four Boolean flags stay null until set, which is distinct from false.
	 */
	private Boolean active;
	/**
	 * Both timestamps are kept as the strings given; nothing here parses or checks their format.
	 */
	private String createdOn;
	private String modifiedOn;
	private Boolean hasBeenPublished;
	private Boolean hasUnpublishedChanges;
	private Boolean markedForDeletion;

	private CampaignDistributionSettings settings;

	/**
	 * getId implements a method declared by a supertype, so changing its name or return type
	 * breaks the class.
	 */
	@Override
	public String getId()
	{
		return this.id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public String getCampaignId()
	{
		return this.campaignId;
	}

	public void setCampaignId(final String campaignId)
	{
		this.campaignId = campaignId;
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public Boolean getActive()
	{
		return this.active;
	}

	public void setActive(final Boolean active)
	{
		this.active = active;
	}

	public String getCreatedOn()
	{
		return this.createdOn;
	}

	public void setCreatedOn(final String createdOn)
	{
		this.createdOn = createdOn;
	}

	public String getModifiedOn()
	{
		return this.modifiedOn;
	}

	public void setModifiedOn(final String modifiedOn)
	{
		this.modifiedOn = modifiedOn;
	}

	public Boolean getHasBeenPublished()
	{
		return this.hasBeenPublished;
	}

	public void setHasBeenPublished(final Boolean hasBeenPublished)
	{
		this.hasBeenPublished = hasBeenPublished;
	}

	public Boolean getHasUnpublishedChanges()
	{
		return this.hasUnpublishedChanges;
	}

	public void setHasUnpublishedChanges(final Boolean hasUnpublishedChanges)
	{
		this.hasUnpublishedChanges = hasUnpublishedChanges;
	}

	public Boolean getMarkedForDeletion()
	{
		return this.markedForDeletion;
	}

	public void setMarkedForDeletion(final Boolean markedForDeletion)
	{
		this.markedForDeletion = markedForDeletion;
	}

	public CampaignDistributionSettings getSettings()
	{
		return this.settings;
	}

	public void setSettings(final CampaignDistributionSettings settings)
	{
		this.settings = settings;
	}
}

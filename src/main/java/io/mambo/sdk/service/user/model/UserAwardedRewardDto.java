/*
 * Describes one reward a user holds: the award itself, how many times and when it was given, its
 * expiry state, who gifted it and which activities produced it. Its setters only assign, with no
 * initialized-field tracking, and Lombok builds toString, equals and hashCode from all its fields.
 */
package io.mambo.sdk.service.user.model;

import io.mambo.sdk.service.common.model.SourceActivityDto;
import io.mambo.sdk.service.common.model.awarded.AwardedRewardDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class UserAwardedRewardDto {
	private String id;
	/**
	 * Kept as a string; expiry state is also carried in isExpired and hasExpiration, and nothing
	 * here keeps the three consistent.
	 */
	private String expiryOn;
	private Boolean isExpired;
	private Boolean hasExpiration;
	private Long awardedCounter;
	/**
	 * One string per award, held apart from awardedCounter; nothing here ties the list size to the
	 * counter.
	 */
	private List<String> awardedOn;
	private AwardedRewardDto awarded;
	private List<GifterDto> gifters;
	private List<SourceActivityDto> sources;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getAwardedCounter() {
		return awardedCounter;
	}

	public void setAwardedCounter(Long awardedCounter) {
		this.awardedCounter = awardedCounter;
	}

	public List<String> getAwardedOn() {
		return awardedOn;
	}

	public void setAwardedOn(List<String> awardedOn) {
		this.awardedOn = awardedOn;
	}

	public AwardedRewardDto getAwarded() {
		return awarded;
	}

	public void setAwarded(AwardedRewardDto awarded) {
		this.awarded = awarded;
	}

	public String getExpiryOn() {
		return expiryOn;
	}

	public void setExpiryOn(String expiryOn) {
		this.expiryOn = expiryOn;
	}

	public Boolean getIsExpired() {
		return isExpired;
	}

	public void setIsExpired(Boolean isExpired) {
		this.isExpired = isExpired;
	}

	public Boolean getHasExpiration() {
		return hasExpiration;
	}

	public void setHasExpiration(Boolean hasExpiration) {
		this.hasExpiration = hasExpiration;
	}

	public List<GifterDto> getGifters() {
		return gifters;
	}

	public void setGifters(List<GifterDto> gifters) {
		this.gifters = gifters;
	}

	public List<SourceActivityDto> getSources() {
		return sources;
	}

	public void setSources(List<SourceActivityDto> sources) {
		this.sources = sources;
	}

}

/*
 * Represents a user with identity, timestamps, image, point balances, level, last reward, stats,
 * blacklist flag and tags. It extends AbstractUser for the shared user attributes, and unlike
 * UserRequestData its setters only assign, recording no initialized fields, and setTags leaves
 * tagIds untouched. getPoint looks up one balance in the points list by point id.
 */
package io.mambo.sdk.service.user.model;

import io.mambo.sdk.service.common.model.ImageDto;
import io.mambo.sdk.service.common.model.awarded.AwardedRewardDto;
import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.utils.StringUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class UserDto extends AbstractUser implements AggregateDto, HasTags, HasId {

	private String id;
	private String createdOn;
	private String lastSeenOn;
	private String memberSince;
	private String lastActivityOn;
	/**
	 * Starts as an empty ImageDto, so getImage is non-null until setImage is given null.
	 */
	private ImageDto image = new ImageDto();
	private List<UserPointsDto> points;
	private AwardedRewardDto level;
	private AwardedRewardDto lastReward;
	private UserStatsDto stats;
	private Boolean blacklisted;
	private List<TagDto> tags;
	private List<String> tagIds;

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ImageDto getImage() {
		return image;
	}

	public void setImage(ImageDto image) {
		this.image = image;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public String getLastSeenOn() {
		return lastSeenOn;
	}

	public void setLastSeenOn(String lastSeenOn) {
		this.lastSeenOn = lastSeenOn;
	}

	public String getLastActivityOn() {
		return lastActivityOn;
	}

	public void setLastActivityOn(String lastActivityOn) {
		this.lastActivityOn = lastActivityOn;
	}

	public String getMemberSince() {
		return memberSince;
	}

	public void setMemberSince(String memberSince) {
		this.memberSince = memberSince;
	}

	public List<UserPointsDto> getPoints() {
		return points;
	}

	public void setPoints(List<UserPointsDto> points) {
		this.points = points;
	}

	/**
	 * Linear scan that returns the first entry whose point id matches, so with duplicate ids later
	 * entries are never reached; returns null when points is null or nothing matches. For example,
	 * with entries for ids a and b, getPoint("b") checks a, then returns the b entry.
	 */
	public UserPointsDto getPoint(String pointId) {
		if (points == null) {
			return null;
		}
		for (UserPointsDto point : points) {
			if (StringUtils.equals(point.getPointId(), pointId)) {
				return point;
			}
		}
		return null;
	}

	/**
	 * Returns the boxed value, so it is null when the flag was never set; callers that unbox it
	 * must handle that.
	 */
	public Boolean isBlacklisted() {
		return blacklisted;
	}

	public void setBlacklisted(Boolean blacklisted) {
		this.blacklisted = blacklisted;
	}

	public AwardedRewardDto getLevel() {
		return level;
	}

	public void setLevel(AwardedRewardDto level) {
		this.level = level;
	}

	public AwardedRewardDto getLastReward() {
		return lastReward;
	}

	public void setLastReward(AwardedRewardDto lastReward) {
		this.lastReward = lastReward;
	}

	public UserStatsDto getStats() {
		return stats;
	}

	public void setStats(UserStatsDto stats) {
		this.stats = stats;
	}

	@Override
	public List<String> getTagIds() {
		return this.tagIds;
	}

	@Override
	public void setTagIds(List<String> tagIds) {
		this.tagIds = tagIds;
	}

	@Override
	public List<TagDto> getTags() {
		return this.tags;
	}

	/**
	 * Stores the DTOs only; tagIds must be set separately.
	 */
	@Override
	public void setTags(List<TagDto> tags) {
		this.tags = tags;
	}

}

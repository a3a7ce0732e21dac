/*
 * Holds a leaderboard's data, with its users' states, points and tags, on top of the fields
 * inherited from AbstractLeaderboard. Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package io.mambo.sdk.service.leaderboard.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.point.model.PointDto;
import io.mambo.sdk.service.tag.model.TagDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper, two instances that differ only in inherited fields compare unequal, and toString
 * shows the inherited fields too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class LeaderboardDto extends AbstractLeaderboard implements AggregateDto, HasTags, HasId {
    private Long userCount;

    private String id;

    private String rankedOn;

    private LeaderboardStateDto contextUser;

    private List<LeaderboardStateDto> users;

    private List<PointDto> points;

    private List<TagDto> tags;

    private List<String> tagIds;

    public LeaderboardDto() {

    }
}

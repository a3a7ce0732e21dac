/*
 * Holds one entry's standing on a leaderboard: its rank and points now and before, and the user it
 * belongs to. The helper getters wrap the numeric fields in NumberConverter for callers.
 */
package io.mambo.sdk.service.leaderboard.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.service.common.model.tag.HasTags;
import io.mambo.sdk.service.tag.model.TagDto;
import io.mambo.sdk.service.user.model.UserDto;
import io.mambo.sdk.utils.NumberConverter;

import java.util.List;

import lombok.Data;

@Data
public class LeaderboardStateDto implements HasTags {
    private String id;

    private String pointsLastUpdatedOn;

    private String prevRankOn;

    private Long rank;

    private Long prevRank;

    /**
     * Typed as Number, so whole or fractional JSON values both deserialize here, and the concrete
     * subtype may vary.
     */
    private Number points;

    private Number rankPoints;

    private Number prevRankPoints;

    private UserDto user;

    private List<TagDto> tags;
    private List<String> tagIds;

    /**
     * JsonIgnore keeps these derived getters out of serialized JSON. Each call builds a new
     * converter around the value the field holds at that moment.
     */
    @JsonIgnore
    public NumberConverter getPointsHelper() {
        return new NumberConverter(points);
    }

    @JsonIgnore
    public NumberConverter getRankPointsHelper() {
        return new NumberConverter(rankPoints);
    }

    @JsonIgnore
    public NumberConverter getPrevRankPointsHelper() {
        return new NumberConverter(prevRankPoints);
    }
}

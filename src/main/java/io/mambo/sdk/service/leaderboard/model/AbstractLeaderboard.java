/*
 * Holds the editable settings of a leaderboard: name, dates, flags, point ids, tag filters,
 * ranking, attrs and translations. Every setter, and each lazy list creator, appends a field name
 * to initializedFields, so a caller can tell which fields were set, including ones set to null.
 * That list is transient and excluded from equals and hashCode, so two objects with equal values
 * compare equal however many set calls built them. Translations can be looked up by language code.
 */
package io.mambo.sdk.service.leaderboard.model;

import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.interfaces.HasTranslation;
import io.mambo.sdk.service.leaderboard.model.attributes.LeaderboardAttrs;
import io.mambo.sdk.utils.ListUtils;
import io.mambo.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A class containing common attributes of a leaderboard.
 */
@ToString
@EqualsAndHashCode(exclude = { "initializedFields" })
public abstract class AbstractLeaderboard implements HasTranslation {
    // This shared key lets setPointIds, addPointId and addPoint all record the same entry.
    private static final String POINT_IDS = "pointIds";
    // Names are appended on every call with no duplicate check, so calling setName twice leaves
    // "name" in the list twice. A setter called with null still records its name; for example,
    // setActive(null) adds "active".
    protected transient List<String> initializedFields = new ArrayList<>();
    private String name;
    private String startDate;
    private String endDate;
    private Boolean active;
    private Boolean withRanking;
    private Boolean isReverse;
    private Boolean autoFilterByTag;
    private Boolean includeInactiveUsers;
    private Boolean stopAtZero;
    private List<String> pointIds;
    private List<String> filterableByTagIds;
    private List<String> excludedUsersTagIds;
    private List<String> rankBy;
    private LeaderboardAttrs attrs;
    private List<LeaderboardTranslationDto> translations;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        initializedFields.add("name");
        this.name = name;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(final Boolean active) {
        initializedFields.add("active");
        this.active = active;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(final String startDate) {
        initializedFields.add("startDate");
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(final String endDate) {
        initializedFields.add("endDate");
        this.endDate = endDate;
    }

    public List<String> getRankBy() {
        return rankBy;
    }

    public void setRankBy(final List<String> rankBy) {
        initializedFields.add("rankBy");
        this.rankBy = rankBy;
    }

    public Boolean getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(final Boolean isReverse) {
        initializedFields.add("isReverse");
        this.isReverse = isReverse;
    }

    public Boolean getStopAtZero() {
        return stopAtZero;
    }

    public void setStopAtZero(final Boolean stopAtZero) {
        initializedFields.add("stopAtZero");
        this.stopAtZero = stopAtZero;
    }

    public Boolean getAutoFilterByTag() {
        return autoFilterByTag;
    }

    public void setAutoFilterByTag(final Boolean autoFilterByTag) {
        initializedFields.add("autoFilterByTag");
        this.autoFilterByTag = autoFilterByTag;
    }

    public Boolean getIncludeInactiveUsers() {
        return includeInactiveUsers;
    }

    public void setIncludeInactiveUsers(final Boolean includeInactiveUsers) {
        initializedFields.add("includeInactiveUsers");
        this.includeInactiveUsers = includeInactiveUsers;
    }

    public List<String> getFilterableByTagIds() {
        return filterableByTagIds;
    }

    public void setFilterableByTagIds(final List<String> filterableByTagIds) {
        initializedFields.add("filterableByTagIds");
        this.filterableByTagIds = filterableByTagIds;
    }

    public List<String> getExcludedUsersTagIds() {
        return excludedUsersTagIds;
    }

    public void setExcludedUsersTagIds(final List<String> excludedUsersTagIds) {
        initializedFields.add("excludedUsersTagIds");
        this.excludedUsersTagIds = excludedUsersTagIds;
    }

    public LeaderboardAttrs getAttrs() {
        return attrs;
    }

    public void setAttrs(final LeaderboardAttrs attrs) {
        initializedFields.add("attrs");
        this.attrs = attrs;
    }

    public List<String> getPointIds() {
        return pointIds;
    }

    public void setPointIds(final List<String> pointIds) {
        initializedFields.add(POINT_IDS);
        this.pointIds = pointIds;
    }

    // This records the field only when it creates the list here; if setPointIds supplied a list
    // earlier, that call has already recorded it. Example: addPointId("a") then addPointId("b")
    // gives pointIds [a, b] and one "pointIds" entry.
    public void addPointId(final String pointId) {
        if (pointIds == null) {
            initializedFields.add(POINT_IDS);
            pointIds = new ArrayList<>();
        }

        pointIds.add(pointId);
    }

    // Unlike addPointId, this records the field on every call, so two calls leave two "pointIds"
    // entries. A null point throws NullPointerException when its id is read.
    public void addPoint(final PointStoreDto point) {
        initializedFields.add(POINT_IDS);
        if (pointIds == null) {
            pointIds = new ArrayList<>();
        }

        pointIds.add(point.getPointId());
    }

    @Override
    public List<LeaderboardTranslationDto> getTranslations() {
        return translations;
    }

    public void setTranslations(final List<LeaderboardTranslationDto> translations) {
        initializedFields.add("translations");
        this.translations = translations;
    }

    // This creates the list on first use and records "translations" only then, the same pattern as
    // addPointId.
    public void addTranslation(final LeaderboardTranslationDto translation) {
        if (translations == null) {
            initializedFields.add("translations");
            translations = new ArrayList<>();
        }
        translations.add(translation);
    }

    // Returns the first translation, in list order, whose language code matches. It returns null
    // when ListUtils.isEmpty reports the list empty or when no entry matches.
    public LeaderboardTranslationDto getTranslation(final String languageCode) {
        if (ListUtils.isEmpty(translations)) {
            return null;
        }

        for (LeaderboardTranslationDto translation : translations) {
            if (StringUtils.equals(languageCode, translation.getLanguageCode())) {
                return translation;
            }
        }
        return null;
    }
}

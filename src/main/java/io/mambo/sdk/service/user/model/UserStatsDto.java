/*
 * Carries per-user counts for activities, coupons, rewards, levels, achievements, missions, gifts
 * and kpis as boxed Longs, so a count that was never set reads as null rather than zero. The
 * hand-written getters and setters take precedence over the ones @Data would generate, while
 * equals, hashCode and toString still come from Lombok and cover all eight fields. Callers that do
 * arithmetic on these values must handle null before unboxing, or the unboxing throws a
 * NullPointerException.
 */
package io.mambo.sdk.service.user.model;

import lombok.Data;

@Data
public class UserStatsDto {

    private Long activities;
    private Long coupons;
    private Long rewards;
    private Long levels;
    private Long achievements;
    private Long missions;
    private Long gifts;
    private Long kpis;

    public Long getActivities() {
        return activities;
    }

    public void setActivities(Long activities) {
        this.activities = activities;
    }

    public Long getCoupons() {
        return coupons;
    }

    public void setCoupons(Long coupons) {
        this.coupons = coupons;
    }

    public Long getRewards() {
        return rewards;
    }

    public void setRewards(Long rewards) {
        this.rewards = rewards;
    }

    public Long getLevels() {
        return levels;
    }

    public void setLevels(Long levels) {
        this.levels = levels;
    }

    public Long getAchievements() {
        return achievements;
    }

    public void setAchievements(Long achievements) {
        this.achievements = achievements;
    }

    public Long getMissions() {
        return missions;
    }

    public void setMissions(Long missions) {
        this.missions = missions;
    }

    public Long getGifts() {
        return gifts;
    }

    public void setGifts(Long gifts) {
        this.gifts = gifts;
    }

    public Long getKpis() {
        return kpis;
    }

    public void setKpis(Long kpis) {
        this.kpis = kpis;
    }
}

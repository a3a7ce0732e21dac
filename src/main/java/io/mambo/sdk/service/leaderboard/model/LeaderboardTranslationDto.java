/*
 * Adds a leaderboard name to the inherited language code; setName records "name" in the shared
 * initializedFields list each time it runs.
 */
package io.mambo.sdk.service.leaderboard.model;

import io.mambo.sdk.service.common.model.translation.AbstractTranslationDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Holds a leaderboard's translated name.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class LeaderboardTranslationDto extends AbstractTranslationDto {

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Setting the field through any other path leaves it out of the list.
     */
    public void setName(String name) {
        initializedFields.add("name");
        this.name = name;
    }
}

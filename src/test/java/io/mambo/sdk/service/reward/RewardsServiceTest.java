/*
 * Tests for RewardsService. Rewards are built from RewardRequestData, sent for a site, and checked
 * in the create answer and again when read back by id. The round-trip tests confirm that nested
 * values survive: translations, point prizes, achievement attributes with a monthly fixed-period
 * expiration, and unlock conditions. Listing is checked per site and per kind, where the kind
 * comes from the RewardAttrs subclass sent. The last tests cover image upload and the custom-field
 * add, update, delete and image calls.
 */
package io.mambo.sdk.service.reward;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.PrizeDto;
import io.mambo.sdk.service.common.model.recurrence.FixedPeriodRecurrenceDto;
import io.mambo.sdk.service.common.model.recurrence.period.FixedPeriodMonthlyDto;
import io.mambo.sdk.service.common.model.recurrence.period.criteria.FixedPeriodCriteriaWeeksOfMonthDto;
import io.mambo.sdk.service.reward.data.RewardRequestData;
import io.mambo.sdk.service.reward.model.RewardDto;
import io.mambo.sdk.service.reward.model.RewardTranslationDto;
import io.mambo.sdk.service.reward.model.UnlockConditionDto;
import io.mambo.sdk.service.reward.model.attributes.AchievementAttrs;
import io.mambo.sdk.service.reward.model.attributes.GiftAttrs;
import io.mambo.sdk.service.reward.model.attributes.LevelAttrs;
import io.mambo.sdk.service.reward.model.attributes.MissionAttrs;
import io.mambo.sdk.service.reward.model.attributes.RewardAttrs;
import io.mambo.sdk.service.reward.param.RewardUpdateParams;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class RewardsServiceTest extends AbstractStandInTest {

    private final RewardsService rewards = new RewardsService(adapter);

    /**
     * Creates a named reward whose kind is set by the attrs subclass, such as GiftAttrs for a
     * gift. It returns the created DTO with its id.
     */
    private RewardDto create(String site, String name, RewardAttrs attrs) {
        RewardRequestData data = rewards.newRewardRequestData();
        data.setName(name);
        data.setAttrs(attrs);
        return rewards.create(site, data);
    }

    /**
     * Joins reward names in returned order with List.toString.
     */
    private static String names(List<RewardDto> list) {
        return list.stream().map(RewardDto::getName).collect(Collectors.toList()).toString();
    }


    @Test
    void createThenGetKeepsTranslationsAndPrizes() {
        RewardTranslationDto french = new RewardTranslationDto();
        french.setLanguageCode("fr");
        french.setName("Or");
        PointStoreDto points = new PointStoreDto();
        points.setPointId("coins");
        points.setPoints(10);
        PrizeDto prizes = new PrizeDto();
        // The prize holds one point entry of 10 coins. It is compared whole with what get returns.
        prizes.addPoint(points);
        RewardRequestData data = rewards.newRewardRequestData();
        data.setName("Gold");
        data.addTranslation(french);
        data.setPrizes(prizes);

        RewardDto created = rewards.create("create.com", data);
        // Reading back by id must equal the create answer. The French translation and the prize
        // must also survive the round trip.
        RewardDto read = rewards.get(created.getId());
        assertEquals(created, read);
        assertEquals("Or", read.getTranslation("fr").getName());
        assertEquals(prizes, read.getPrizes());
    }

    @Test
    void readsBackAttrsRecurrenceAndConditions() {
        // The expiration recurs every second month in weeks 1 and 3. The whole attrs tree is
        // compared with equals after the round trip, so each nested DTO must keep its values.
        FixedPeriodCriteriaWeeksOfMonthDto criteria = new FixedPeriodCriteriaWeeksOfMonthDto();
        criteria.setWeeksOfMonth(Arrays.asList(1, 3));
        FixedPeriodMonthlyDto monthly = new FixedPeriodMonthlyDto();
        monthly.setMonthInterval(2);
        monthly.setCriteria(criteria);
        FixedPeriodRecurrenceDto expiration = new FixedPeriodRecurrenceDto();
        expiration.setPeriod(monthly);
        AchievementAttrs attrs = new AchievementAttrs();
        attrs.setExpiration(expiration);
        UnlockConditionDto condition = new UnlockConditionDto();
        condition.setType("point");
        // The threshold is a long, hence 100L.
        condition.setThreshold(100L);
        RewardRequestData data = rewards.newRewardRequestData();
        data.setAttrs(attrs);
        data.addUnlockCondition(condition);

        // The check uses what get returns, not the create answer.
        RewardDto read = rewards.get(rewards.create("poly.com", data).getId());
        assertEquals(attrs, read.getAttrs());
        // isAchievement follows from the AchievementAttrs that were sent.
        assertTrue(read.isAchievement());
        assertEquals(Arrays.asList(condition), read.getUnlockConditions());
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        RewardDto created = create("update.com", "Old", new GiftAttrs());
        RewardRequestData data = rewards.newRewardRequestData();
        data.setMessage("Well done");
        // This overload takes RewardUpdateParams holding only the reward id, plus default
        // RequestOptions. Only the message is set in data, so the name Old and the gift kind must
        // stay.
        RewardDto updated = rewards.update(RewardUpdateParams.builder().rewardId(created.getId()).build(), data,
            RequestOptions.create());
        assertEquals("Well done", updated.getMessage());
        assertEquals("Old", updated.getName());
        assertTrue(updated.isGift());
    }

    @Test
    void cloneMakesANewReward() {
        RewardDto created = create("clone.com", "Twin", new LevelAttrs());
        RewardDto clone = rewards.clone(created.getId());
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getName());
    }

    @Test
    void deleteAndBulkDelete() {
        RewardDto one = create("delete.com", "One", new GiftAttrs());
        RewardDto two = create("delete.com", "Two", new GiftAttrs());
        RewardDto three = create("delete.com", "Three", new LevelAttrs());
        assertTrue(rewards.delete(one.getId()).getStatus());
        // The bulk call removes two and three. Together with the single delete, that leaves the
        // site list empty and makes a get of one answer 404.
        assertTrue(rewards.deleteRewards(new DeleteRequestData(two.getId(), three.getId())).getStatus());
        assertTrue(rewards.getRewards("delete.com").isEmpty());
        MamboApiException missing = assertThrows(MamboApiException.class, () -> rewards.get(one.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void listsKeepToTheSiteAndKind() {
        create("list.com", "Badge", new AchievementAttrs());
        create("list.com", "Rank", new LevelAttrs());
        create("list.com", "Quest", new MissionAttrs());
        create("list.com", "Present", new GiftAttrs());
        create("other.com", "Elsewhere", new GiftAttrs());
        // getRewards lists all four kinds of list.com in creation order. Each kind-specific list
        // returns only its single match, and the reward on other.com appears in none of them.
        assertEquals("[Badge, Rank, Quest, Present]", names(rewards.getRewards("list.com")));
        assertEquals("[Badge]", names(rewards.getAchievements("list.com")));
        assertEquals("[Rank]", names(rewards.getLevels("list.com")));
        assertEquals("[Quest]", names(rewards.getMissions("list.com")));
        assertEquals("[Present]", names(rewards.getGifts("list.com")));
    }

    @Test
    void uploadImageAnswersTheReward() throws Exception {
        RewardDto created = create("image.com", "Pictured", new GiftAttrs());
        File image = imageFile("reward");
        // The upload answers with the same reward, keeping its id and name.
        RewardDto uploaded = rewards.uploadImage(created.getId(), image);
        assertEquals(created.getId(), uploaded.getId());
        assertEquals("Pictured", uploaded.getName());
    }

    @Test
    void customFieldsAddUpdateDeleteAndImage() throws Exception {
        String id = create("fields.com", "Fields", new GiftAttrs()).getId();
        // Adds colour=red and size=L. The update then changes colour to blue, which is the first
        // entry.
        rewards.addCustomFields(id, new CustomFieldValueRequestData(field("colour", "red"), field("size", "L")));
        RewardDto updated = rewards.updateCustomFields(id, new CustomFieldValueRequestData(field("colour", "blue")));
        assertEquals("blue", updated.getCustomFields().get(0).getValue());
        // Deleting by name with a null value leaves only size=L.
        RewardDto deleted = rewards.deleteCustomFields(id, new CustomFieldValueRequestData(field("colour", null)));
        assertEquals(Arrays.asList(field("size", "L")), deleted.getCustomFields());

        File image = imageFile("logo");
        // An image field is added with a null value. The answer stores the uploaded file's name as
        // its value, after size as the second entry.
        RewardDto withImage = rewards.addCustomField(id, field("logo", null), image);
        assertEquals(field("logo", image.getName()), withImage.getCustomFields().get(1));
    }
}

/*
 * Tests for UsersService and the user-scoped services it hands out: activities, points,
 * leaderboards, rewards, coupons, kpis, notifications, blacklist and custom fields. Besides user
 * create, get, update, image upload, delete and listing, most tests first build what a user can
 * earn. That can be a behaviour with prizes, activities that perform its verb, rewards unlocked by
 * a behaviour count, or a leaderboard or KPI stored through post. The order matters: create the
 * user, define the behaviour, reward or KPI, act, then read the derived state. Each test has a
 * site URL of its own.
 */
package io.mambo.sdk.service.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.http.HttpMethod;
import io.mambo.sdk.http.RequestOptions;
import io.mambo.sdk.http.api.ApiRequest;
import io.mambo.sdk.service.activity.ActivitiesService;
import io.mambo.sdk.service.activity.data.ActivityBehaviourAttrsData;
import io.mambo.sdk.service.activity.data.ActivityRequestData;
import io.mambo.sdk.service.activity.model.ActivityDto;
import io.mambo.sdk.service.behaviour.BehavioursService;
import io.mambo.sdk.service.behaviour.data.BehaviourRequestData;
import io.mambo.sdk.service.behaviour.model.attributes.SimpleAttrs;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.PrizeDto;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.common.param.Order;
import io.mambo.sdk.service.coupon.model.CouponStateDto;
import io.mambo.sdk.service.kpi.data.KpiRequestData;
import io.mambo.sdk.service.kpi.model.KpiDto;
import io.mambo.sdk.service.kpi.model.KpiStateDto;
import io.mambo.sdk.service.kpi.model.TrackedDto;
import io.mambo.sdk.service.leaderboard.data.LeaderboardRequestData;
import io.mambo.sdk.service.leaderboard.model.LeaderboardDto;
import io.mambo.sdk.service.notification.model.NotificationDto;
import io.mambo.sdk.service.point.model.PointTransactionDto;
import io.mambo.sdk.service.reward.RewardsService;
import io.mambo.sdk.service.reward.data.RewardRequestData;
import io.mambo.sdk.service.reward.model.RewardDto;
import io.mambo.sdk.service.reward.model.UnlockConditionDto;
import io.mambo.sdk.service.reward.model.attributes.AchievementAttrs;
import io.mambo.sdk.service.reward.model.attributes.LevelAttrs;
import io.mambo.sdk.service.reward.model.attributes.RewardAttrs;
import io.mambo.sdk.service.user.data.UserRequestData;
import io.mambo.sdk.service.user.model.UserAwardedRewardDto;
import io.mambo.sdk.service.user.model.UserDto;
import io.mambo.sdk.service.user.model.UserPointsDto;
import io.mambo.sdk.service.user.model.UserRewardsDto;
import io.mambo.sdk.service.user.param.UserGetListParams;
import io.mambo.sdk.service.user.param.UserOrderBy;
import io.mambo.sdk.service.user.param.notification.UserGetNotificationsParams;
import io.mambo.sdk.service.user.param.point.UserGetPointTransactionsParams;
import io.mambo.sdk.utils.Multimap;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Applies to the whole class, so deprecated calls in these tests compile without deprecation
 * warnings.
 */
@SuppressWarnings("deprecation")
class UsersServiceTest extends AbstractStandInTest {

    /**
     * Built from the inherited adapter. The static post helper also uses that adapter, so it is a
     * static member.
     */
    private final UsersService users = new UsersService(adapter);

    /**
     * Creates a user with only the uuid set, which is the key the site-plus-uuid calls use.
     */
    private UserDto create(String site, String uuid) {
        UserRequestData data = users.newUserRequestData();
        data.setUuid(uuid);
        return users.create(site, data);
    }

    /** A behaviour of the site, whose prizes are the coupon (when not null) and the points. */
    private String behaviour(String site, String verb, String couponId, PointStoreDto... points) {
        // Each helper creates its own service on the same adapter, so its setup reaches the data
        // that UsersService later reads.
        BehavioursService behaviours = new BehavioursService(adapter);
        BehaviourRequestData data = behaviours.newBehaviourRequestData();
        data.setVerb(verb);
        data.setAttrs(new SimpleAttrs());
        PrizeDto prizes = new PrizeDto();
        // The coupon prize is set only for a non-null id.
        if (couponId != null) {
            prizes.setCouponId(couponId);
        }
        // With no points passed, the prize point list is empty.
        prizes.setPoints(Arrays.asList(points));
        data.setPrizes(prizes);
        return behaviours.create(site, data).getId();
    }

    /**
     * Builds a point entry. expiryOn is a date string such as 2999-01-01 and is left unset when
     * null.
     */
    private static PointStoreDto points(String pointId, int points, String expiryOn) {
        PointStoreDto store = new PointStoreDto();
        store.setPointId(pointId);
        store.setPoints(points);
        if (expiryOn != null) {
            store.setExpiryOn(expiryOn);
        }
        return store;
    }

    /** The user does the behaviour of that verb, with the adhoc points. */
    private void act(String site, String uuid, String verb, PointStoreDto... adhoc) {
        ActivitiesService activities = new ActivitiesService(adapter);
        // Records an activity by the uuid performing the verb. Adhoc points are added one at a
        // time onto the behaviour attrs and count together with the behaviour's own prizes.
        ActivityRequestData data = activities.newActivityRequestData();
        data.setUUID(uuid);
        ActivityBehaviourAttrsData attrs = new ActivityBehaviourAttrsData();
        attrs.setVerb(verb);
        Arrays.stream(adhoc).forEach(attrs::addAdhocPoint);
        data.setAttrs(attrs);
        activities.create(site, data);
    }

    /**
     * Creates a reward of the kind set by attrs. It unlocks once the user has performed the
     * behaviour the given number of times, with times stored as the condition threshold.
     */
    private void reward(String site, String name, RewardAttrs attrs, String behaviourId, long times) {
        RewardsService rewards = new RewardsService(adapter);
        RewardRequestData data = rewards.newRewardRequestData();
        data.setName(name);
        data.setAttrs(attrs);
        UnlockConditionDto condition = new UnlockConditionDto();
        condition.setType("behaviour");
        condition.setTargetId(behaviourId);
        condition.setThreshold(times);
        data.addUnlockCondition(condition);
        rewards.create(site, data);
    }

    /** Stores a leaderboard or KPI under the site, which no service of the library does yet. */
    private static <T> T post(String site, String kind, RequestData data, Class<T> type) {
        // The siteUrl entry fills the {siteUrl} placeholder in /v1/{siteUrl}/ followed by kind.
        // The tests pass leaderboards or kpis as kind.
        Multimap<String, String> params = new Multimap<>();
        params.put("siteUrl", site);
        // params takes a supplier, so a lambda hands over the multimap. The response is read as
        // the given class.
        return adapter.request(ApiRequest.builder().apiPath("/v1/{siteUrl}/" + kind).method(HttpMethod.POST)
            .params(() -> params).requestData(data).responseClass(type).options(RequestOptions.create()).build());
    }


    /**
     * Maps each element and joins the results with List.toString, such as [ann, bob].
     */
    private static <T> String map(List<T> list, Function<T, Object> value) {
        return list.stream().map(value).collect(Collectors.toList()).toString();
    }

    @Test
    void createThenGetByUuid() {
        UserDto created = create("create.com", "ann");
        assertEquals("ann", created.getUuid());
        // Users are fetched by site and uuid rather than by id.
        assertEquals(created, users.get("create.com", "ann"));
    }

    @Test
    void getById() {
        UserDto created = create("byid.com", "ann");
        assertEquals(created, users.getById(created.getId()));
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        create("update.com", "ann");
        UserRequestData data = users.newUserRequestData();
        // Only custom fields are set. The uuid must stay ann, and a fresh read must hold exactly
        // the fields sent.
        data.setCustomFields(Collections.singletonList(field("team", "red")));
        UserDto updated = users.update("update.com", "ann", data);
        assertEquals("ann", updated.getUuid());
        assertEquals(data.getCustomFields(), users.get("update.com", "ann").getCustomFields());
    }

    @Test
    void uploadImageAnswersTheUser() throws Exception {
        create("image.com", "ann");
        File image = imageFile("ann");
        // The upload answers with the user it was applied to.
        assertEquals("ann", users.uploadImage("image.com", "ann", image).getUuid());
    }

    @Test
    void deleteRemovesTheUser() {
        create("delete.com", "ann");
        assertTrue(users.delete("delete.com", "ann").getStatus());
        MamboApiException missing = assertThrows(MamboApiException.class, () -> users.get("delete.com", "ann"));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void resetClearsWhatTheUserEarned() {
        create("reset.com", "ann");
        // The behaviour gives 5 of p1, so one act creates one wallet. After the reset, both the
        // activity list and the wallet list are empty.
        behaviour("reset.com", "won", null, points("p1", 5, null));
        act("reset.com", "ann", "won");
        assertEquals(1, users.points().getPointWallets("reset.com", "ann").getData().size());
        assertTrue(users.reset("reset.com", "ann").getStatus());
        assertTrue(users.activities().getActivities("reset.com", "ann").isEmpty());
        assertTrue(users.points().getPointWallets("reset.com", "ann").getData().isEmpty());
    }

    @Test
    void listPagesAndOrdersTheSiteUsers() {
        Arrays.asList("ann", "bob", "cid").forEach(uuid -> create("list.com", uuid));
        create("other.com", "dan");
        // The default list keeps creation order and leaves out dan on other.com.
        assertEquals("[ann, bob, cid]", map(users.getUsers("list.com"), UserDto::getUuid));
        // Descending creation order gives cid, bob, ann. Page 1 with count 2 answers [cid, bob],
        // so pages count from 1.
        assertEquals("[cid, bob]", map(users.getUsers(UserGetListParams.builder().siteUrl("list.com")
            .orderBy(UserOrderBy.CREATED_ON).order(Order.DESC).page(1).count(2).build()), UserDto::getUuid));
    }

    @Test
    void searchFindsTheQueryInTheUuid() {
        create("search.com", "anna");
        create("search.com", "bob");
        // The query ann matches inside anna but not bob.
        assertEquals("[anna]", map(users.searchUsers("search.com", "ann"), UserDto::getUuid));
    }

    @Test
    void activitiesAreTheUsersOwn() {
        create("stream.com", "ann");
        behaviour("stream.com", "ran", null);
        act("stream.com", "ann", "ran");
        // bob acts without having been created. Only ann's two activities come back for her.
        act("stream.com", "bob", "ran");
        act("stream.com", "ann", "ran");
        assertEquals("[ann, ann]", map(users.activities().getActivities("stream.com", "ann"), ActivityDto::getUuid));
    }

    @Test
    void leaderboardRanksTheSiteUsersByItsPoints() {
        create("board.com", "ann");
        create("board.com", "bob");
        behaviour("board.com", "scored", null);
        // ann earns 3 p1. bob earns 7 p1 and 100 p2, but the leaderboard counts only p1.
        act("board.com", "ann", "scored", points("p1", 3, null));
        act("board.com", "bob", "scored", points("p1", 7, null), points("p2", 100, null));
        LeaderboardRequestData data = new LeaderboardRequestData();
        data.setName("Top");
        data.setPointIds(Collections.singletonList("p1"));
        String id = post("board.com", "leaderboards", data, LeaderboardDto.class).getId();

        // Read in ann's context: bob ranks first with 7 and ann second with 3. The 100 p2 do not
        // lift bob's score.
        LeaderboardDto board = users.leaderboards().getLeaderboard("board.com", "ann", id);
        assertEquals("Top", board.getName());
        assertEquals("[bob, ann]", map(board.getUsers(), state -> state.getUser().getUuid()));
        assertEquals(2L, board.getContextUser().getRank());
        assertEquals(3, board.getContextUser().getPoints().intValue());
    }

    @Test
    void pointWalletsTransactionsAndExpiringTransactions() {
        create("points.com", "ann");
        // Each act gives 10 p1 from the behaviour, expiring in 2999. The second act also adds 4 p1
        // expiring in 2998 and 1 p2. The p1 balance is 10 + 10 + 4 = 24 and the p2 balance is 1.
        behaviour("points.com", "paid", null, points("p1", 10, "2999-01-01"));
        act("points.com", "ann", "paid");
        act("points.com", "ann", "paid", points("p1", 4, "2998-01-01"), points("p2", 1, null));

        List<UserPointsDto> wallets = users.points().getPointWallets("points.com", "ann").getData();
        assertEquals("[p1, p2]", map(wallets, UserPointsDto::getPointId));
        assertEquals("[24, 1]", map(wallets, wallet -> wallet.getBalance().intValue()));
        // The builder is reused. The second page adds only the page-after cursor from the first
        // page's meta.
        UserGetPointTransactionsParams.Builder page = UserGetPointTransactionsParams.builder()
            .siteUrl("points.com").uuid("ann").pointId("p1").pageSize(2);
        CursorResponseEntity<PointTransactionDto> first = users.points().getPointTransactions(page.build());
        CursorResponseEntity<PointTransactionDto> next = users.points().getPointTransactions(
            page.pageAfter(first.getMeta().getPage().getPageAfter()).build());
        // With page size 2, the first page holds the two behaviour grants and the next holds the
        // adhoc 4.
        assertEquals("[10, 10]", map(first.getData(), transaction -> transaction.getPoints().getPoints()));
        assertEquals("[4]", map(next.getData(), transaction -> transaction.getPoints().getPoints()));
        // Expiring p1 transactions come back ordered by expiry date, so the 2998 entry precedes
        // the two 2999 ones.
        assertEquals("[2998-01-01, 2999-01-01, 2999-01-01]", map(users.points()
            .getExpirationPointTransactions("points.com", "ann", "p1").getData(), PointTransactionDto::getExpiryOn));
    }

    @Test
    void rewardsOfEachKindAwardedAndAll() {
        create("rewards.com", "ann");
        String visited = behaviour("rewards.com", "visited", null);
        // Badge needs 2 visits and Gold needs 5. After two visits only Badge is awarded.
        reward("rewards.com", "Badge", new AchievementAttrs(), visited, 2);
        reward("rewards.com", "Gold", new LevelAttrs(), visited, 5);
        act("rewards.com", "ann", "visited");
        act("rewards.com", "ann", "visited");

        UsersRewardService rewards = users.rewards();
        Function<UserAwardedRewardDto, Object> name = reward -> reward.getAwarded().getReward().getName();
        // The awarded lists hold Badge. Gold is the only reward still available.
        assertEquals("[Badge]", map(rewards.getRewards("rewards.com", "ann"), name));
        assertEquals("[Badge]", map(rewards.getAchievements("rewards.com", "ann"), name));
        assertEquals("[Gold]", map(rewards.getAllRewards("rewards.com", "ann").getAvailable(), RewardDto::getName));
        // Gold is not yet completed. The achievement summary shows one completed, and no missions
        // or gifts exist on the site.
        UserRewardsDto levels = rewards.getAllLevels("rewards.com", "ann");
        assertTrue(levels.getCompleted().isEmpty());
        assertEquals("[Gold]", map(levels.getAvailable(), RewardDto::getName));
        assertEquals(1, rewards.getAllAchievements("rewards.com", "ann").getCompleted().size());
        assertTrue(rewards.getLevels("rewards.com", "ann").isEmpty());
        assertTrue(rewards.getMissions("rewards.com", "ann").isEmpty());
        assertTrue(rewards.getAllMissions("rewards.com", "ann").getAvailable().isEmpty());
        assertTrue(rewards.getGifts("rewards.com", "ann").isEmpty());
        assertTrue(rewards.getAllGifts("rewards.com", "ann").getAvailable().isEmpty());
    }

    @Test
    void couponsAreThosePrizesGave() {
        create("coupons.com", "ann");
        // The behaviour's only prize is coupon c1.
        behaviour("coupons.com", "bought", "c1");
        act("coupons.com", "ann", "bought");
        act("coupons.com", "ann", "bought");
        // Two purchases give one coupon state for c1 with two detail entries. The same list
        // appears as unlocked in the full coupon summary.
        List<CouponStateDto> coupons = users.coupons().getCoupons("coupons.com", "ann");
        assertEquals("[c1]", map(coupons, CouponStateDto::getCouponId));
        assertEquals(2, coupons.get(0).getDetails().size());
        assertEquals(coupons, users.coupons().getAllCoupons("coupons.com", "ann").getUnlocked());
    }

    @Test
    void kpiStatesCountWhatTheKpiTracks() {
        create("kpis.com", "ann");
        String ran = behaviour("kpis.com", "ran", null);
        act("kpis.com", "ann", "ran");
        act("kpis.com", "ann", "ran");
        TrackedDto tracked = new TrackedDto();
        tracked.setType("behaviour");
        tracked.setId(ran);
        KpiRequestData kpi = new KpiRequestData();
        kpi.setName("Runs");
        kpi.setTracked(tracked);
        // The KPI tracks the ran behaviour and is stored after the two runs, yet its yearly actual
        // counts both.
        post("kpis.com", "kpis", kpi, KpiDto.class);

        List<KpiStateDto> states = users.kpis().getKpis("kpis.com", "ann");
        assertEquals("[Runs]", map(states, state -> state.getKpi().getName()));
        assertEquals(2, states.get(0).getYearly().getActual().intValue());
    }

    @Test
    void notificationsListThenClear() {
        create("notes.com", "ann");
        behaviour("notes.com", "posted", null);
        act("notes.com", "ann", "posted");
        act("notes.com", "ann", "posted");
        // Each act yields one notification, so there are two.
        assertEquals(2, users.notifications().getNotifications("notes.com", "ann").size());
        assertTrue(users.notifications().clearNotifications("notes.com", "ann").getStatus());
        assertTrue(users.notifications().getNotifications("notes.com", "ann").isEmpty());
        // After the clear, the default list is empty. Asking withRead returns the same two, now
        // read, and withActivities includes ann's activity.
        List<NotificationDto> read = users.notifications().getNotifications(UserGetNotificationsParams.builder()
            .siteUrl("notes.com").uuid("ann").withRead(true).withActivities(true).build());
        assertEquals("[true, true]", map(read, NotificationDto::isRead));
        assertEquals("ann", read.get(0).getActivity().getUuid());
    }

    @Test
    void blacklistAddListRemove() {
        create("black.com", "ann");
        create("black.com", "bob");
        // Blacklisting ann lists only her, sets her blacklisted flag, and removing her empties the
        // list.
        assertTrue(users.blacklist().add("black.com", "ann").getStatus());
        assertEquals("[ann]", map(users.blacklist().getList("black.com"), UserDto::getUuid));
        assertTrue(users.get("black.com", "ann").isBlacklisted());
        assertTrue(users.blacklist().remove("black.com", "ann").getStatus());
        assertTrue(users.blacklist().getList("black.com").isEmpty());
    }

    @Test
    void customFieldsAddUpdateDeleteAndImage() throws Exception {
        create("fields.com", "ann");
        UsersCustomFieldService fields = users.customFields();
        // Adds colour=red and size=L. The update changes colour to blue, the first entry. Deleting
        // colour by name with a null value leaves only size=L.
        fields.addCustomFields("fields.com", "ann",
            new CustomFieldValueRequestData(field("colour", "red"), field("size", "L")));
        UserDto updated = fields.updateCustomFields("fields.com", "ann",
            new CustomFieldValueRequestData(field("colour", "blue")));
        assertEquals("blue", updated.getCustomFields().get(0).getValue());
        UserDto deleted = fields.deleteCustomFields("fields.com", "ann",
            new CustomFieldValueRequestData(field("colour", null)));
        assertEquals(Arrays.asList(field("size", "L")), deleted.getCustomFields());

        File image = imageFile("logo");
        // An image field is added with a null value. The answer stores the uploaded file's name as
        // its value, after size as the second entry.
        UserDto withImage = fields.addCustomField("fields.com", "ann", field("logo", null), image);
        assertEquals(field("logo", image.getName()), withImage.getCustomFields().get(1));
    }
}

/*
 * Runs ActivitiesService against the ApiStandIn server from the base class. Activities are created
 * synchronously or asynchronously, then read back, listed, rejected singly or in bulk, and awarded
 * or cancelled as bounties. All tests in the class share one server, but each test uses its own
 * site name, so one test's data never appears in another test's site lists.
 */
package io.mambo.sdk.service.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.activity.data.ActivityBehaviourAttrsData;
import io.mambo.sdk.service.activity.data.ActivityRequestData;
import io.mambo.sdk.service.activity.data.RejectActivityCriteriaRequestData;
import io.mambo.sdk.service.activity.data.RejectActivityRequestData;
import io.mambo.sdk.service.activity.model.ActivityDto;
import io.mambo.sdk.service.behaviour.BehavioursService;
import io.mambo.sdk.service.behaviour.data.BehaviourRequestData;
import io.mambo.sdk.service.behaviour.model.attributes.SimpleAttrs;
import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.service.common.model.response.RejectActivityBulkResponse;
import io.mambo.sdk.service.tag.TagsService;
import io.mambo.sdk.service.tag.data.TagRequestData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ActivitiesServiceTest extends AbstractStandInTest {

    private final ActivitiesService activities = new ActivitiesService(adapter);

    /**
     * Creates a behaviour with the given verb and empty SimpleAttrs on the site and returns its
     * id, so that activities can later refer to it by verb.
     */
    private String behaviour(String site, String verb) {
        BehavioursService behaviours = new BehavioursService(adapter);
        BehaviourRequestData data = behaviours.newBehaviourRequestData();
        data.setVerb(verb);
        data.setAttrs(new SimpleAttrs());
        return behaviours.create(site, data).getId();
    }

    /**
     * With a null verb the activity is sent with no attrs at all.
     */
    private ActivityRequestData activity(String uuid, String verb) {
        ActivityRequestData data = activities.newActivityRequestData();
        data.setUUID(uuid);
        if (verb != null) {
            ActivityBehaviourAttrsData attrs = new ActivityBehaviourAttrsData();
            attrs.setVerb(verb);
            data.setAttrs(attrs);
        }
        return data;
    }

    /**
     * The synchronous create is deprecated, so this helper suppresses the warning and keeps only
     * the new id.
     */
    @SuppressWarnings("deprecation")
    private String create(String site, String uuid, String verb) {
        return activities.create(site, activity(uuid, verb)).getId();
    }

    private static List<String> ids(List<ActivityDto> list) {
        return list.stream().map(ActivityDto::getId).collect(Collectors.toList());
    }

    @Test
    @SuppressWarnings("deprecation")
    void createThenGetRecordsTheBehaviourAndTags() {
        String behaviourId = behaviour("create.com", "visited");
        TagRequestData tag = new TagRequestData();
        tag.setTag("gold");
        String tagId = new TagsService(adapter).create("create.com", tag).getId();
        ActivityRequestData data = activity("ann", "visited");
        data.setTagTags(Collections.singletonList("gold"));
        // The override is expected back unchanged as the activity's createdOn.
        data.setCreatedOnOverride("2024-01-02T03:04:05Z");

        ActivityDto read = activities.get(activities.create("create.com", data).getId());
        assertEquals("ann", read.getUuid());
        // The activity was sent with only the verb, and it reads back with the id of the behaviour
        // that verb names on this site.
        assertEquals(behaviourId, ((ActivityBehaviourAttrsData) read.getAttrs()).getBehaviourId());
        // The tag was sent by its name "gold" and comes back as the id of the tag created above.
        assertEquals(Collections.singletonList(tagId), read.getTagIds());
        assertEquals("2024-01-02T03:04:05Z", read.getCreatedOn());
        // A verb that names no behaviour on the site is refused with 404.
        MamboApiException unknown = assertThrows(MamboApiException.class,
            () -> activities.create("create.com", activity("ann", "unknown")));
        assertEquals(404, unknown.getHttpStatus().value());
    }

    @Test
    void behaviourMetadataAndAdhocPointsComeBack() {
        String behaviourId = behaviour("attrs.com", "shared");
        ActivityBehaviourAttrsData attrs = new ActivityBehaviourAttrsData();
        // Sent by behaviour id only. The verb "shared" is filled in on the way back.
        attrs.setBehaviourId(behaviourId);
        attrs.addMetadata("colour", "red");
        // Adding the same key twice keeps both values in order, which gives {colour=[red, blue],
        // size=[L]} below.
        attrs.addMetadata("colour", "blue");
        attrs.addMetadata("size", "L");
        PointStoreDto points = new PointStoreDto();
        points.setPointId("coins");
        points.setPoints(10);
        attrs.addAdhocPoint(points);
        ActivityRequestData data = activity("bob", null);
        data.setAttrs(attrs);

        // The asynchronously created activity can be read immediately by its returned id.
        ActivityBehaviourAttrsData read = (ActivityBehaviourAttrsData) activities
            .get(activities.createAsync("attrs.com", data).getId()).getAttrs();
        assertEquals("{colour=[red, blue], size=[L]}", read.getMetadata().asMap().toString());
        assertEquals(Collections.singletonList(points), read.getAdhocPoints());
        assertEquals("shared", read.getVerb());
    }

    @Test
    void createAsyncThenProcessingStatus() {
        String id = activities.createAsync("async.com", activity("cat", null)).getId();
        // Status lookup succeeds for the async id, and an unknown id is refused with 404.
        assertTrue(activities.getProcessingStatus(id).isSuccess());
        assertEquals("cat", activities.get(id).getUuid());
        MamboApiException missing = assertThrows(MamboApiException.class,
            () -> activities.getProcessingStatus("missing"));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void listsKeepToTheSiteAndUser() {
        String first = create("list.com", "dan", null);
        String second = create("list.com", "dan", null);
        // One activity for another user and one on another site. The site list then holds three
        // ids in creation order, and the user list holds dan's two.
        String other = create("list.com", "eve", null);
        create("elsewhere.com", "dan", null);

        assertEquals(Arrays.asList(first, second, other), ids(activities.getActivities("list.com")));
        assertEquals(Arrays.asList(first, second), ids(activities.getActivitiesByUser("list.com", "dan")));
    }

    @Test
    void rejectKeepsTheReason() {
        String id = create("reject.com", "fay", null);
        RejectActivityRequestData data = activities.newRejectActivityRequestData();
        data.setReason("fraud");
        assertTrue(activities.reject(id, data).getStatus());
        ActivityDto read = activities.get(id);
        assertTrue(read.getRejected());
        assertEquals("fraud", read.getReason());
    }

    @Test
    void rejectBulkRejectsWhatMatchesAndCounts() {
        String gus = create("bulk.com", "gus", null);
        String gusAgain = create("bulk.com", "gus", null);
        String hal = create("bulk.com", "hal", null);
        // gusAgain is rejected beforehand, so the bulk call for gus rejects one activity and
        // counts the already rejected one as failed.
        activities.reject(gusAgain, new RejectActivityRequestData());
        RejectActivityCriteriaRequestData criteria = activities.newRejectActivityCriteriaRequestData();
        criteria.setUuids(Collections.singletonList("gus"));
        criteria.setReason("spam");

        RejectActivityBulkResponse response = activities.rejectBulk("bulk.com", criteria);
        assertEquals(1L, response.getNumOfRejected());
        assertEquals(1L, response.getNumOfFailed());
        assertEquals(gus, response.getRejected().get(0).getActivityId());
        assertEquals("spam", activities.get(gus).getReason());
        // hal does not match the uuid criteria, and its rejected flag stays unset (null) rather
        // than false.
        assertNull(activities.get(hal).getRejected());
    }

    @Test
    void bountyAwardThenCancel() {
        String id = create("bounty.com", "ivy", null);
        // Awarding sets the recipient and the status "Awarded". Cancelling then changes the status
        // to "Cancelled".
        assertTrue(activities.bountyAward(id, "jon").getStatus());
        assertEquals("jon", activities.get(id).getBountyAwardedTo());
        assertEquals("Awarded", activities.get(id).getBountyStatus());
        assertTrue(activities.bountyCancel(id).getStatus());
        assertEquals("Cancelled", activities.get(id).getBountyStatus());
    }
}

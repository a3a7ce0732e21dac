/*
 * Part of the API stand-in (see ApiStandIn): the handlers that only the activity routes need.
 * Activities are stored as kind "activities" under their site, each with the "uuid" it was sent
 * with. The stand-in processes an activity at once, so one created asynchronously is done when
 * its id is answered.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;

class ActivityHandlers {

    private ActivityHandlers() {
    }

    /**
     * Stores the sent activity and answers its id. The behaviour it names (by id or verb) and the
     * tags it names by value must exist in the site; their ids are recorded on the activity.
     */
    static ApiStandIn.Handler create() {
        return call -> {
            String site = call.var("siteUrl");
            ObjectNode activity = call.body().deepCopy();
            JsonNode attrs = activity.path("attrs");
            if (attrs.path("type").asText().equals("behaviour")) {
                ObjectNode behaviour = behaviour(call.store, site, attrs);
                ((ObjectNode) attrs).put("behaviourId", behaviour.get("id").asText());
                ((ObjectNode) attrs).set("verb", behaviour.get("verb"));
            }
            for (JsonNode tag : activity.path("tagTags")) {
                activity.withArray("tagIds").add(call.store.getBy("tags", site, "tag", tag.asText()).get("id"));
            }
            activity.put("createdOn", activity.path("createdOnOverride").asText(Instant.now().toString()));
            ObjectNode stored = call.store.add("activities", site, activity);
            return ApiStandIn.JSON.createObjectNode().put("id", stored.get("id").asText());
        };
    }

    private static ObjectNode behaviour(Store store, String site, JsonNode attrs) {
        if (attrs.hasNonNull("behaviourId")) {
            return store.get("behaviours", site, attrs.get("behaviourId").asText());
        }
        if (attrs.hasNonNull("verb")) {
            return store.getBy("behaviours", site, "verb", attrs.get("verb").asText());
        }
        throw ApiError.api(400, "BadRequestException", "A behaviour activity needs a behaviourId or a verb");
    }

    /** "Success" for a stored activity, since the stand-in processes each one as it is created. */
    static ApiStandIn.Handler processingStatus() {
        return call -> {
            call.store.get("activities", call.var("activityId"));
            return ApiStandIn.JSON.createObjectNode().put("status", "Success");
        };
    }

    /**
     * The site's activities (only the user's when the path names a uuid) that match the filters
     * sent: withBehavioursOnly, withRejectedOnly and behaviourIds.
     */
    static ApiStandIn.Handler list() {
        return call -> Handlers.array(Handlers.filter(call.store.list("activities", call.var("siteUrl")),
            activity -> (call.var("uuid") == null || call.var("uuid").equals(activity.path("uuid").asText()))
                && (!"true".equals(call.param("withBehavioursOnly"))
                    || activity.path("attrs").path("type").asText().equals("behaviour"))
                && (!"true".equals(call.param("withRejectedOnly")) || activity.path("rejected").asBoolean())
                && Handlers.matches(call.params("behaviourIds"), activity.path("attrs").path("behaviourId"))));
    }

    /** Marks the activity rejected, with the reason sent. */
    static ApiStandIn.Handler reject() {
        return call -> {
            reject(call.store.get("activities", call.var("activityId")), call.body().get("reason"));
            return Handlers.status();
        };
    }

    /**
     * Rejects the site's activities that match every criterion sent (uuids, behaviourIds) and
     * answers the counts; a matching activity that was already rejected counts as failed.
     */
    static ApiStandIn.Handler rejectBulk() {
        return call -> {
            ObjectNode criteria = call.body();
            ObjectNode answer = ApiStandIn.JSON.createObjectNode();
            int failed = 0;
            for (ObjectNode activity : call.store.list("activities", call.var("siteUrl"))) {
                if (Handlers.matches(Handlers.texts(criteria.path("uuids")), activity.path("uuid"))
                    && Handlers.matches(Handlers.texts(criteria.path("behaviourIds")),
                        activity.path("attrs").path("behaviourId"))) {
                    if (activity.path("rejected").asBoolean()) {
                        failed++;
                    } else {
                        reject(activity, criteria.get("reason"));
                        answer.withArray("rejected").addObject().set("activityId", activity.get("id"));
                    }
                }
            }
            answer.put("numOfRejected", answer.withArray("rejected").size());
            answer.put("numOfFailed", failed);
            return answer;
        };
    }

    private static void reject(ObjectNode activity, JsonNode reason) {
        activity.put("rejected", true);
        activity.set("reason", reason);
    }

    /** Awards the activity's bounty to the user of the path. */
    static ApiStandIn.Handler bountyAward() {
        return call -> {
            call.store.get("activities", call.var("activityId"))
                .put("bountyStatus", "Awarded").put("bountyAwardedTo", call.var("uuid"));
            return Handlers.status();
        };
    }

    static ApiStandIn.Handler bountyCancel() {
        return call -> {
            call.store.get("activities", call.var("activityId")).put("bountyStatus", "Cancelled");
            return Handlers.status();
        };
    }
}

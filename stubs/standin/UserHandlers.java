/*
 * Part of the API stand-in (see ApiStandIn): the handlers that only the user routes need. A user
 * is kept as kind "users" under its site and found there by its uuid. What a user has earned is
 * replayed from the activities stored for its uuid (see Earned).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class UserHandlers {

    private UserHandlers() {
    }

    /** The site's user with the uuid of the path; an API 404 when there is none. */
    static ObjectNode user(Call call) {
        return call.store.getBy("users", call.var("siteUrl"), "uuid", call.var("uuid"));
    }

    /** Runs the handler with the id of the path's user as the path variable "userId". */
    static ApiStandIn.Handler byUuid(ApiStandIn.Handler handler) {
        return call -> {
            call.var("userId", user(call).get("id").asText());
            return handler.handle(call);
        };
    }

    /** Stores the sent user, stamped with its creation time. */
    static ApiStandIn.Handler create() {
        return call -> {
            ObjectNode user = call.body().deepCopy().put("createdOn", Instant.now().toString());
            return call.store.add("users", call.var("siteUrl"), user);
        };
    }

    /** The array the handler answers, ordered by the orderBy field and order, then paged by page and count. */
    static ApiStandIn.Handler paged(ApiStandIn.Handler list) {
        return call -> {
            List<ObjectNode> all = new ArrayList<>();
            ((ArrayNode) list.handle(call)).forEach(node -> all.add((ObjectNode) node));
            if (call.param("orderBy") != null) {
                all.sort(Comparator.comparing((ObjectNode node) -> node.path(call.param("orderBy")).asText()));
            }
            if ("desc".equals(call.param("order"))) {
                Collections.reverse(all);
            }
            int count = call.param("count") == null ? all.size() : Integer.parseInt(call.param("count"));
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            int from = Math.min(all.size(), Math.max(0, (page - 1) * count));
            return Handlers.array(all.subList(from, Math.min(all.size(), from + count)));
        };
    }

    /** The site's users whose searchFields (the uuid when none are sent) contain the query. */
    static ApiStandIn.Handler search() {
        return call -> {
            List<String> fields = call.params("searchFields").isEmpty()
                ? Collections.singletonList("uuid") : call.params("searchFields");
            return Handlers.array(Handlers.filter(call.store.list("users", call.var("siteUrl")),
                user -> fields.stream().anyMatch(field -> user.path(field).asText().contains(call.param("query")))));
        };
    }

    /** Removes the activities stored for the user, and with them all it has earned. */
    static ApiStandIn.Handler reset() {
        return call -> {
            ObjectNode user = user(call);
            for (ObjectNode activity : activities(call.store, call.var("siteUrl"), user)) {
                call.store.remove("activities", activity.get("id").asText());
            }
            user.remove("readNotifications");
            return Handlers.status();
        };
    }

    /** Sets the user's blacklist flag. */
    static ApiStandIn.Handler blacklist(boolean blacklisted) {
        return call -> {
            user(call).put("blacklisted", blacklisted);
            return Handlers.status();
        };
    }

    static ApiStandIn.Handler blacklisted() {
        return call -> Handlers.array(Handlers.filter(call.store.list("users", call.var("siteUrl")),
            user -> user.path("blacklisted").asBoolean()));
    }

    /** The user's rewards of that type (all types when null) as awarded entries. */
    static ApiStandIn.Handler rewards(String type) {
        return call -> Handlers.array(ofType(earned(call).rewards.values(), "reward", type));
    }

    /** The awarded rewards of that type as "completed", and the site's others of that type as "available". */
    static ApiStandIn.Handler allRewards(String type) {
        return call -> {
            Earned earned = earned(call);
            List<ObjectNode> available = new ArrayList<>();
            for (ObjectNode reward : ofType(call.store.list("rewards", call.var("siteUrl")), null, type)) {
                if (!earned.rewards.containsKey(reward.get("id").asText())) {
                    available.add(reward);
                }
            }
            ObjectNode answer = ApiStandIn.JSON.createObjectNode();
            answer.set("completed", Handlers.array(ofType(earned.rewards.values(), "reward", type)));
            answer.set("available", Handlers.array(available));
            return answer;
        };
    }

    private static List<ObjectNode> ofType(Iterable<ObjectNode> rewards, String field, String type) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode reward : rewards) {
            JsonNode attrs = (field == null ? reward : reward.path("awarded").path(field)).path("attrs");
            if (type == null || attrs.path("type").asText().equals(type)) {
                found.add(reward);
            }
        }
        return found;
    }

    /** The states of the coupons the user was awarded. */
    static ApiStandIn.Handler coupons() {
        return call -> Handlers.array(new ArrayList<>(earned(call).coupons.values()));
    }

    static ApiStandIn.Handler allCoupons() {
        return call -> {
            ObjectNode answer = ApiStandIn.JSON.createObjectNode();
            answer.set("unlocked", Handlers.array(new ArrayList<>(earned(call).coupons.values())));
            return answer;
        };
    }

    /** A cursor page of the user's wallets: per point, what was earned, spent, expired and is left. */
    static ApiStandIn.Handler wallets() {
        return call -> {
            Map<String, ObjectNode> wallets = new LinkedHashMap<>();
            for (ObjectNode transaction : earned(call).transactions) {
                String pointId = transaction.path("points").path("pointId").asText();
                double points = transaction.path("points").path("points").asDouble();
                ObjectNode wallet = wallets.computeIfAbsent(pointId, id -> ApiStandIn.JSON.createObjectNode()
                    .put("id", id).put("pointId", id).put("grandTotal", 0.0).put("spent", 0.0).put("expired", 0.0));
                if (transaction.path("debited").asBoolean()) {
                    add(wallet, "spent", points);
                } else {
                    add(wallet, "grandTotal", points);
                    add(wallet, "expired", expired(transaction) ? points : 0);
                }
                wallet.put("balance", wallet.get("grandTotal").asDouble() - wallet.get("spent").asDouble()
                    - wallet.get("expired").asDouble());
            }
            return Handlers.cursorPage(call, new ArrayList<>(wallets.values()));
        };
    }

    private static void add(ObjectNode wallet, String field, double points) {
        wallet.put(field, wallet.get(field).asDouble() + points);
    }

    private static boolean expired(JsonNode transaction) {
        return transaction.hasNonNull("expiryOn")
            && transaction.get("expiryOn").asText().compareTo(Instant.now().toString()) < 0;
    }

    /**
     * A cursor page of the user's transactions of the path's point, of the transactionType sent;
     * with expiring, only the credits that carry an expiry date, by that date in the order sent.
     */
    static ApiStandIn.Handler transactions(boolean expiring) {
        return call -> {
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode transaction : earned(call).transactions) {
                if (transaction.path("points").path("pointId").asText().equals(call.var("pointId"))
                    && (call.param("transactionType") == null
                        || call.param("transactionType").equals(transaction.path("transactionType").asText()))
                    && (!expiring || transaction.hasNonNull("expiryOn") && !transaction.path("debited").asBoolean())) {
                    found.add(transaction);
                }
            }
            if (expiring) {
                found.sort(Comparator.comparing((ObjectNode transaction) -> transaction.get("expiryOn").asText()));
                if ("desc".equals(call.param("order"))) {
                    Collections.reverse(found);
                }
            }
            return Handlers.cursorPage(call, found);
        };
    }

    /**
     * One state per KPI of the site assigned to the user (or to no one in particular), its yearly
     * actual computed from what the KPI tracks: a point's balance, a behaviour's count or a reward.
     */
    static ApiStandIn.Handler kpis() {
        return call -> {
            ObjectNode user = user(call);
            Earned earned = earned(call);
            List<ObjectNode> states = new ArrayList<>();
            for (ObjectNode kpi : call.store.list("kpis", call.var("siteUrl"))) {
                JsonNode assigned = kpi.path("assignToUserUUIDs");
                if (assigned.size() > 0 && !Handlers.texts(assigned).contains(user.get("uuid").asText())) {
                    continue;
                }
                String tracked = kpi.path("tracked").path("id").asText();
                double actual;
                switch (kpi.path("tracked").path("type").asText()) {
                    case "point":
                        actual = earned.balance(tracked);
                        break;
                    case "behaviour":
                        actual = earned.behaviourCounts.getOrDefault(tracked, 0);
                        break;
                    default:
                        actual = earned.rewards.containsKey(tracked) ? 1 : 0;
                }
                ObjectNode state = kpiState(kpi, user, call.param("year"));
                state.putObject("yearly").put("actual", actual);
                states.add(state);
            }
            return Handlers.array(states);
        };
    }

    private static ObjectNode kpiState(ObjectNode kpi, ObjectNode user, String year) {
        ObjectNode state = ApiStandIn.JSON.createObjectNode();
        state.put("id", kpi.get("id").asText() + ":" + user.get("id").asText());
        state.put("kpiId", kpi.get("id").asText());
        state.put("userId", user.get("id").asText());
        state.put("year", year == null ? Instant.now().toString().substring(0, 4) : year);
        state.set("kpi", kpi);
        return state;
    }

    /**
     * The path's leaderboard as the user sees it: the site's users ranked by their balance of the
     * leaderboard's points (all points when it names none), paged, with the user's own state as
     * "contextUser".
     */
    static ApiStandIn.Handler leaderboard() {
        return call -> {
            String site = call.var("siteUrl");
            ObjectNode leaderboard = call.store.get("leaderboards", site, call.var("leaderboardId")).deepCopy();
            ObjectNode self = user(call);
            List<String> pointIds = Handlers.texts(leaderboard.path("pointIds"));
            List<ObjectNode> states = new ArrayList<>();
            for (ObjectNode user : call.store.list("users", site)) {
                Earned earned = new Earned(call.store, site, user);
                double points = 0;
                for (String pointId : pointIds.isEmpty() ? earned.pointIds() : pointIds) {
                    points += earned.balance(pointId);
                }
                ObjectNode state = ApiStandIn.JSON.createObjectNode().put("points", points);
                states.add((ObjectNode) state.set("user", user));
            }
            states.sort(Comparator.comparing((ObjectNode state) -> -state.get("points").asDouble()));
            for (int i = 0; i < states.size(); i++) {
                states.get(i).put("rank", i + 1);
                if (states.get(i).get("user") == self) {
                    leaderboard.set("contextUser", states.get(i));
                }
            }
            leaderboard.put("userCount", states.size());
            leaderboard.set("users", (JsonNode) paged(any -> Handlers.array(states)).handle(call));
            return leaderboard;
        };
    }

    /**
     * The user's notifications, one per activity, unread only unless withRead is sent; each
     * carries its activity when withActivities is sent.
     */
    static ApiStandIn.Handler notifications() {
        return call -> {
            ObjectNode user = user(call);
            List<String> read = Handlers.texts(user.path("readNotifications"));
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode activity : activities(call.store, call.var("siteUrl"), user)) {
                String id = activity.get("id").asText();
                if (read.contains(id) && !"true".equals(call.param("withRead"))) {
                    continue;
                }
                ObjectNode notification = ApiStandIn.JSON.createObjectNode().put("id", id)
                    .put("userId", user.get("id").asText()).put("isRead", read.contains(id));
                notification.set("createdOn", activity.get("createdOn"));
                notification.putObject("source").put("activityId", id);
                if ("true".equals(call.param("withActivities"))) {
                    notification.set("activity", activity);
                }
                found.add(notification);
            }
            return Handlers.array(found);
        };
    }

    /** Marks all of the user's notifications read. */
    static ApiStandIn.Handler clearNotifications() {
        return call -> {
            ObjectNode user = user(call);
            ArrayNode read = user.withArray("readNotifications");
            read.removeAll();
            activities(call.store, call.var("siteUrl"), user).forEach(activity -> read.add(activity.get("id")));
            return Handlers.status();
        };
    }

    /** The activities stored in the site for the user's uuid, rejected ones included. */
    private static List<ObjectNode> activities(Store store, String site, ObjectNode user) {
        return Handlers.filter(store.list("activities", site),
            activity -> activity.path("uuid").asText().equals(user.get("uuid").asText()));
    }

    private static Earned earned(Call call) {
        return new Earned(call.store, call.var("siteUrl"), user(call));
    }

    /**
     * What a user has earned, replayed from its activities that were not rejected, in the order
     * they were stored. An activity's behaviour gives its prizes and adhoc points; after each
     * activity, every reward of the site whose unlock conditions are all met (behaviour: done at
     * least threshold times; point: a balance of at least threshold; reward: awarded) is awarded
     * once, with its prizes. A prize's points become transactions, its coupon a coupon state.
     */
    private static final class Earned {

        final Map<String, Integer> behaviourCounts = new LinkedHashMap<>();
        final List<ObjectNode> transactions = new ArrayList<>();
        final Map<String, ObjectNode> rewards = new LinkedHashMap<>();
        final Map<String, ObjectNode> coupons = new LinkedHashMap<>();

        Earned(Store store, String site, ObjectNode user) {
            List<ObjectNode> siteRewards = store.list("rewards", site);
            for (ObjectNode activity : activities(store, site, user)) {
                if (activity.path("rejected").asBoolean()) {
                    continue;
                }
                JsonNode attrs = activity.path("attrs");
                String behaviourId = attrs.path("behaviourId").asText(null);
                if (behaviourId != null) {
                    behaviourCounts.merge(behaviourId, 1, Integer::sum);
                    for (ObjectNode behaviour : store.list("behaviours", site)) {
                        if (behaviour.get("id").asText().equals(behaviourId)) {
                            prizes(behaviour.path("prizes"), activity, "behaviour");
                        }
                    }
                }
                points(attrs.path("adhocPoints"), activity, "adhoc");
                boolean awarded = true;
                while (awarded) {
                    awarded = false;
                    for (ObjectNode reward : siteRewards) {
                        if (!rewards.containsKey(reward.get("id").asText()) && unlocked(reward)) {
                            award(reward, activity);
                            awarded = true;
                        }
                    }
                }
            }
        }

        private boolean unlocked(ObjectNode reward) {
            JsonNode conditions = reward.path("unlockConditions");
            for (JsonNode condition : conditions) {
                String target = condition.path("targetId").asText();
                long threshold = condition.path("threshold").asLong(1);
                boolean met;
                switch (condition.path("type").asText()) {
                    case "behaviour":
                        met = behaviourCounts.getOrDefault(target, 0) >= threshold;
                        break;
                    case "point":
                        met = balance(target) >= threshold;
                        break;
                    case "reward":
                        met = rewards.containsKey(target);
                        break;
                    default:
                        met = false;
                }
                if (!met) {
                    return false;
                }
            }
            return conditions.size() > 0;
        }

        private void award(ObjectNode reward, ObjectNode activity) {
            ObjectNode entry = ApiStandIn.JSON.createObjectNode().put("id", reward.get("id").asText());
            entry.put("awardedCounter", 1);
            entry.putArray("awardedOn").add(activity.get("createdOn"));
            ObjectNode awarded = entry.putObject("awarded").put("awardedType", "reward")
                .put("rewardId", reward.get("id").asText());
            awarded.set("name", reward.get("name"));
            awarded.set("awardedOn", activity.get("createdOn"));
            awarded.set("reward", reward);
            entry.putArray("sources").addObject().put("activityId", activity.get("id").asText());
            rewards.put(reward.get("id").asText(), entry);
            prizes(reward.path("prizes"), activity, "reward");
        }

        private void prizes(JsonNode prizes, ObjectNode activity, String source) {
            points(prizes.path("points"), activity, source);
            String couponId = prizes.path("couponId").asText(null);
            if (couponId != null) {
                ObjectNode state = coupons.computeIfAbsent(couponId, id -> ApiStandIn.JSON.createObjectNode()
                    .put("id", id).put("couponId", id));
                ObjectNode details = state.withArray("details").addObject();
                details.put("activityId", activity.get("id").asText());
                details.set("awardedOn", activity.get("createdOn"));
            }
        }

        private void points(JsonNode points, ObjectNode activity, String source) {
            for (JsonNode entry : points) {
                ObjectNode transaction = ApiStandIn.JSON.createObjectNode()
                    .put("id", activity.get("id").asText() + ":" + transactions.size())
                    .put("transactionType", source)
                    .put("debited", entry.path("debited").asBoolean());
                transaction.putObject("points").put("pointId", entry.path("pointId").asText())
                    .set("points", entry.get("points"));
                transaction.set("expiryOn", entry.get("expiryOn"));
                transaction.set("processedOn", activity.get("createdOn"));
                transaction.putObject("source").put("activityId", activity.get("id").asText());
                transactions.add(transaction);
            }
        }

        /** Credits less debits of the point, expired credits left out. */
        double balance(String pointId) {
            double balance = 0;
            for (ObjectNode transaction : transactions) {
                JsonNode points = transaction.path("points");
                if (points.path("pointId").asText().equals(pointId) && !expired(transaction)) {
                    balance += (transaction.path("debited").asBoolean() ? -1 : 1) * points.path("points").asDouble();
                }
            }
            return balance;
        }

        List<String> pointIds() {
            List<String> ids = new ArrayList<>();
            for (ObjectNode transaction : transactions) {
                String id = transaction.path("points").path("pointId").asText();
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            return ids;
        }
    }
}

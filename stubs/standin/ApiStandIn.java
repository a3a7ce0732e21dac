/*
 * A stand-in for the gamification API server, for the library's tests and example only. It is
 * not the real server: it keeps everything in memory and computes each answer from what it was
 * sent, through a route table of generic handlers (see Handlers).
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiStandIn {

    static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer server;
    private final String clientId;
    private final String clientSecret;
    private final long tokenLifetimeSeconds;
    private final Map<String, Long> tokenExpiries = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    final Store store = new Store();

    /** Arguments: port, clientId, clientSecret, token lifetime in seconds. */
    public static void main(String[] args) throws IOException {
        ApiStandIn standIn = new ApiStandIn(Integer.parseInt(args[0]), args[1], args[2], Long.parseLong(args[3]));
        standIn.start();
        System.out.println("API stand-in listening on " + standIn.baseUrl());
    }

    /** Port 0 takes a free port; baseUrl() tells which. */
    public ApiStandIn(int port, String clientId, String clientSecret, long tokenLifetimeSeconds) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tokenLifetimeSeconds = tokenLifetimeSeconds;
        server.createContext("/", this::handle);
        routes();
    }

    private void routes() {
        // tags
        route("POST", "/api/v1/{siteUrl}/tags", Handlers.create("tags", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/tags", Handlers.list("tags", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/tags/{tagValue}", Handlers.getBy("tags", "siteUrl", "tagValue", "tag"));
        route("DELETE", "/api/v1/tags", Handlers.bulkDelete("tags"));
        route("GET", "/api/v1/tags/{tagId}", Handlers.get("tags", "tagId"));
        route("PUT", "/api/v1/tags/{tagId}", Handlers.update("tags", "tagId"));
        route("DELETE", "/api/v1/tags/{tagId}", Handlers.delete("tags", "tagId"));
        route("POST", "/api/v1/tags/{tagId}/clone", Handlers.cloneOf("tags", "tagId"));
        route("POST", "/api/v1/tags/{tagId}/custom_fields", Handlers.addCustomFields("tags", "tagId"));
        route("PUT", "/api/v1/tags/{tagId}/custom_fields", Handlers.updateCustomFields("tags", "tagId"));
        route("DELETE", "/api/v1/tags/{tagId}/custom_fields", Handlers.deleteCustomFields("tags", "tagId"));
        route("POST", "/api/v1/tags/{tagId}/custom_fields/image", Handlers.addImageCustomField("tags", "tagId"));

        // custom fields, data stores, media and webhooks
        route("POST", "/api/v1/{siteUrl}/custom_fields", Handlers.create("custom_fields", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/custom_fields", Handlers.list("custom_fields", "siteUrl"));
        route("DELETE", "/api/v1/custom_fields", Handlers.bulkDelete("custom_fields"));
        route("GET", "/api/v1/custom_fields/{customFieldId}", Handlers.get("custom_fields", "customFieldId"));
        route("PUT", "/api/v1/custom_fields/{customFieldId}", Handlers.update("custom_fields", "customFieldId"));
        route("DELETE", "/api/v1/custom_fields/{customFieldId}", Handlers.delete("custom_fields", "customFieldId"));
        route("POST", "/api/v1/custom_fields/{customFieldId}/clone", Handlers.cloneOf("custom_fields", "customFieldId"));
        route("POST", "/api/v1/{siteUrl}/data_stores", Handlers.create("data_stores", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/data_stores", Handlers.list("data_stores", "siteUrl"));
        route("DELETE", "/api/v1/{siteUrl}/data_stores", MiscHandlers.deleteDataStoresByCriteria());
        route("DELETE", "/api/v1/data_stores", Handlers.bulkDelete("data_stores"));
        route("GET", "/api/v1/data_stores/{dataStoreId}", Handlers.get("data_stores", "dataStoreId"));
        route("PUT", "/api/v1/data_stores/{dataStoreId}", Handlers.update("data_stores", "dataStoreId"));
        route("DELETE", "/api/v1/data_stores/{dataStoreId}", Handlers.delete("data_stores", "dataStoreId"));
        route("POST", "/api/v1/data_stores/{dataStoreId}/clone", Handlers.cloneOf("data_stores", "dataStoreId"));
        route("POST", "/api/v1/media", MiscHandlers.createMedia());
        route("GET", "/api/v1/media", Handlers.cursorList("media", null));
        route("DELETE", "/api/v1/media", Handlers.bulkDelete("media"));
        route("GET", "/api/v1/media/keywords", MiscHandlers.mediaKeywords());
        route("GET", "/api/v1/media/{mediaId}", Handlers.get("media", "mediaId"));
        route("PUT", "/api/v1/media/{mediaId}", Handlers.update("media", "mediaId"));
        route("DELETE", "/api/v1/media/{mediaId}", Handlers.delete("media", "mediaId"));
        route("POST", "/api/v1/webhooks", Handlers.create("webhooks", null));
        route("GET", "/api/v1/webhooks", Handlers.cursorList("webhooks", null));
        route("DELETE", "/api/v1/webhooks", Handlers.bulkDelete("webhooks"));
        route("GET", "/api/v1/webhooks/{webhookId}", Handlers.get("webhooks", "webhookId"));
        route("PUT", "/api/v1/webhooks/{webhookId}", Handlers.update("webhooks", "webhookId"));
        route("DELETE", "/api/v1/webhooks/{webhookId}", Handlers.delete("webhooks", "webhookId"));

        // behaviours and rewards
        route("POST", "/api/v1/{siteUrl}/behaviours", Handlers.create("behaviours", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/behaviours", Handlers.list("behaviours", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/behaviours/simple", BehaviourRewardHandlers.listOfType("behaviours", "siteUrl", "simple"));
        route("GET", "/api/v1/{siteUrl}/behaviours/flexible", BehaviourRewardHandlers.listOfType("behaviours", "siteUrl", "flexible"));
        route("DELETE", "/api/v1/behaviours", Handlers.bulkDelete("behaviours"));
        route("GET", "/api/v1/behaviours/{behaviourId}", Handlers.get("behaviours", "behaviourId"));
        route("PUT", "/api/v1/behaviours/{behaviourId}", Handlers.update("behaviours", "behaviourId"));
        route("DELETE", "/api/v1/behaviours/{behaviourId}", Handlers.delete("behaviours", "behaviourId"));
        route("POST", "/api/v1/behaviours/{behaviourId}/image", BehaviourRewardHandlers.uploadImage("behaviours", "behaviourId"));
        route("POST", "/api/v1/behaviours/{behaviourId}/clone", Handlers.cloneOf("behaviours", "behaviourId"));
        route("POST", "/api/v1/behaviours/{behaviourId}/custom_fields", Handlers.addCustomFields("behaviours", "behaviourId"));
        route("PUT", "/api/v1/behaviours/{behaviourId}/custom_fields", Handlers.updateCustomFields("behaviours", "behaviourId"));
        route("DELETE", "/api/v1/behaviours/{behaviourId}/custom_fields", Handlers.deleteCustomFields("behaviours", "behaviourId"));
        route("POST", "/api/v1/behaviours/{behaviourId}/custom_fields/image", Handlers.addImageCustomField("behaviours", "behaviourId"));
        route("POST", "/api/v1/{siteUrl}/rewards", Handlers.create("rewards", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/rewards", Handlers.list("rewards", "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/rewards/achievements", BehaviourRewardHandlers.listOfType("rewards", "siteUrl", "achievement"));
        route("GET", "/api/v1/{siteUrl}/rewards/levels", BehaviourRewardHandlers.listOfType("rewards", "siteUrl", "level"));
        route("GET", "/api/v1/{siteUrl}/rewards/missions", BehaviourRewardHandlers.listOfType("rewards", "siteUrl", "mission"));
        route("GET", "/api/v1/{siteUrl}/rewards/gifts", BehaviourRewardHandlers.listOfType("rewards", "siteUrl", "gift"));
        route("DELETE", "/api/v1/rewards", Handlers.bulkDelete("rewards"));
        route("GET", "/api/v1/rewards/{rewardId}", Handlers.get("rewards", "rewardId"));
        route("PUT", "/api/v1/rewards/{rewardId}", Handlers.update("rewards", "rewardId"));
        route("DELETE", "/api/v1/rewards/{rewardId}", Handlers.delete("rewards", "rewardId"));
        route("POST", "/api/v1/rewards/{rewardId}/image", BehaviourRewardHandlers.uploadImage("rewards", "rewardId"));
        route("POST", "/api/v1/rewards/{rewardId}/clone", Handlers.cloneOf("rewards", "rewardId"));
        route("POST", "/api/v1/rewards/{rewardId}/custom_fields", Handlers.addCustomFields("rewards", "rewardId"));
        route("PUT", "/api/v1/rewards/{rewardId}/custom_fields", Handlers.updateCustomFields("rewards", "rewardId"));
        route("DELETE", "/api/v1/rewards/{rewardId}/custom_fields", Handlers.deleteCustomFields("rewards", "rewardId"));
        route("POST", "/api/v1/rewards/{rewardId}/custom_fields/image", Handlers.addImageCustomField("rewards", "rewardId"));

        // campaigns, with their distributions, pages, questions and sessions
        String campaigns = CampaignHandlers.CAMPAIGNS;
        String distributions = CampaignHandlers.DISTRIBUTIONS;
        String pages = CampaignHandlers.PAGES;
        String questions = CampaignHandlers.QUESTIONS;
        String sessions = CampaignHandlers.SESSIONS;
        route("GET", "/api/v1/{siteUrl}/campaigns", Handlers.cursorList(campaigns, "siteUrl"));
        route("GET", "/api/v1/{siteUrl}/campaigns/search", CampaignHandlers.search());
        route("POST", "/api/v1/{siteUrl}/campaigns", CampaignHandlers.create(campaigns, "siteUrl", null, "name", "active"));
        route("GET", "/api/v1/campaigns/{campaignId}", Handlers.get(campaigns, "campaignId"));
        route("PUT", "/api/v1/campaigns/{campaignId}", CampaignHandlers.update(campaigns, "campaignId", "name", "active"));
        route("DELETE", "/api/v1/campaigns/{campaignId}", Handlers.delete(campaigns, "campaignId"));
        route("POST", "/api/v1/campaigns/{campaignId}/publish", CampaignHandlers.publish());
        route("POST", "/api/v1/campaigns/{campaignId}/discardChanges", CampaignHandlers.discardChanges());
        route("POST", "/api/v1/campaigns/{campaignId}/reset", CampaignHandlers.reset());
        route("POST", "/api/v1/campaigns/{campaignId}/clone", CampaignHandlers.cloneCampaign());
        route("GET", "/api/v1/campaigns/{campaignId}/results", CampaignHandlers.results());
        route("GET", "/api/v1/campaigns/{campaignId}/distributions", Handlers.offsetList(distributions, "campaignId"));
        route("POST", "/api/v1/campaigns/{campaignId}/distributions",
            CampaignHandlers.create(distributions, "campaignId", "campaignId", "name", "active"));
        route("GET", "/api/v1/campaigns/distributions/{distributionId}", Handlers.get(distributions, "distributionId"));
        route("PUT", "/api/v1/campaigns/distributions/{distributionId}",
            CampaignHandlers.update(distributions, "distributionId", "name", "active"));
        route("DELETE", "/api/v1/campaigns/distributions/{distributionId}", CampaignHandlers.markDistribution(true));
        route("POST", "/api/v1/campaigns/distributions/{distributionId}/restore", CampaignHandlers.markDistribution(false));
        route("POST", "/api/v1/campaigns/distributions/{distributionId}/clone", Handlers.cloneOf(distributions, "distributionId"));
        route("GET", "/api/v1/campaigns/{campaignId}/pages", Handlers.offsetList(pages, "campaignId"));
        route("POST", "/api/v1/campaigns/{campaignId}/pages", CampaignHandlers.create(pages, "campaignId", "campaignId"));
        route("GET", "/api/v1/campaigns/pages/{pageId}", Handlers.get(pages, "pageId"));
        route("PUT", "/api/v1/campaigns/pages/{pageId}", CampaignHandlers.update(pages, "pageId"));
        route("DELETE", "/api/v1/campaigns/pages/{pageId}", Handlers.delete(pages, "pageId"));
        route("POST", "/api/v1/campaigns/pages/{pageId}/clone", Handlers.cloneOf(pages, "pageId"));
        route("GET", "/api/v1/campaigns/{campaignId}/questions", Handlers.offsetList(questions, "campaignId"));
        route("POST", "/api/v1/campaigns/{campaignId}/questions",
            CampaignHandlers.create(questions, "campaignId", "campaignId", "pageId"));
        route("GET", "/api/v1/campaigns/questions/{questionId}", Handlers.get(questions, "questionId"));
        route("PUT", "/api/v1/campaigns/questions/{questionId}", CampaignHandlers.update(questions, "questionId", "pageId"));
        route("DELETE", "/api/v1/campaigns/questions/{questionId}", Handlers.delete(questions, "questionId"));
        route("POST", "/api/v1/campaigns/questions/{questionId}/clone", Handlers.cloneOf(questions, "questionId"));
        route("POST", "/api/v1/campaigns/distributions/{distributionId}/sessions", CampaignHandlers.startSession());
        route("GET", "/api/v1/campaigns/distributions/{distributionId}/sessions", CampaignHandlers.sessions("distributionId", true));
        route("GET", "/api/v1/campaigns/distributions/{distributionId}/export/sessions",
            CampaignHandlers.sessions("distributionId", false));
        route("POST", "/api/v1/campaigns/{campaignId}/preview", CampaignHandlers.startPreview());
        route("GET", "/api/v1/campaigns/{campaignId}/sessions", CampaignHandlers.sessions("campaignId", true));
        route("GET", "/api/v1/campaigns/{campaignId}/export/sessions", CampaignHandlers.sessions("campaignId", false));
        route("GET", "/api/v1/campaigns/distributions/sessions/{sessionId}", Handlers.get(sessions, "sessionId"));
        route("DELETE", "/api/v1/campaigns/distributions/sessions/{sessionId}", Handlers.delete(sessions, "sessionId"));
        route("POST", "/api/v1/campaigns/distributions/sessions/{sessionId}/pages/next", CampaignHandlers.submitPage());
        route("POST", "/api/v1/campaigns/distributions/sessions/{sessionId}/pages/previous", CampaignHandlers.previousPage());
        route("GET", "/api/v1/campaigns/distributions/sessions/{sessionId}/pages/current", CampaignHandlers.currentPage());

        // activities
        route("POST", "/api/v1/{siteUrl}/activities", ActivityHandlers.create());
        route("POST", "/api/v2/{siteUrl}/activities", ActivityHandlers.create());
        route("GET", "/api/v1/{siteUrl}/activities", ActivityHandlers.list());
        route("GET", "/api/v1/{siteUrl}/activities/{uuid}", ActivityHandlers.list());
        route("POST", "/api/v1/{siteUrl}/activities/reject", ActivityHandlers.rejectBulk());
        route("GET", "/api/v1/activities/{activityId}", Handlers.get("activities", "activityId"));
        route("POST", "/api/v1/activities/{activityId}/reject", ActivityHandlers.reject());
        route("POST", "/api/v1/activities/{activityId}/bounty/award/{uuid}", ActivityHandlers.bountyAward());
        route("POST", "/api/v1/activities/{activityId}/bounty/cancel", ActivityHandlers.bountyCancel());
        route("GET", "/api/v2/activities/{activityId}/status", ActivityHandlers.processingStatus());

        // users, and the leaderboards and KPIs a user is seen in
        String user = "/api/v1/{siteUrl}/users/{uuid}";
        route("POST", "/api/v1/{siteUrl}/users", UserHandlers.create());
        route("GET", "/api/v1/{siteUrl}/users", UserHandlers.paged(Handlers.list("users", "siteUrl")));
        route("GET", "/api/v1/{siteUrl}/users/search", UserHandlers.paged(UserHandlers.search()));
        route("GET", "/api/v1/{siteUrl}/users/blacklist", UserHandlers.paged(UserHandlers.blacklisted()));
        route("GET", "/api/v1/users/{userId}", Handlers.get("users", "userId"));
        route("GET", user, Handlers.getBy("users", "siteUrl", "uuid", "uuid"));
        route("PUT", user, UserHandlers.byUuid(Handlers.update("users", "userId")));
        route("DELETE", user, UserHandlers.byUuid(Handlers.delete("users", "userId")));
        route("POST", user + "/image", UserHandlers.byUuid(BehaviourRewardHandlers.uploadImage("users", "userId")));
        route("POST", user + "/reset", UserHandlers.reset());
        route("POST", user + "/blacklist", UserHandlers.blacklist(true));
        route("DELETE", user + "/blacklist", UserHandlers.blacklist(false));
        route("POST", user + "/custom_fields", UserHandlers.byUuid(Handlers.addCustomFields("users", "userId")));
        route("PUT", user + "/custom_fields", UserHandlers.byUuid(Handlers.updateCustomFields("users", "userId")));
        route("DELETE", user + "/custom_fields", UserHandlers.byUuid(Handlers.deleteCustomFields("users", "userId")));
        route("POST", user + "/custom_fields/image", UserHandlers.byUuid(Handlers.addImageCustomField("users", "userId")));
        route("GET", user + "/activities", UserHandlers.byUuid(UserHandlers.paged(ActivityHandlers.list())));
        route("GET", user + "/rewards", UserHandlers.rewards(null));
        route("GET", user + "/rewards/all", UserHandlers.allRewards(null));
        for (String type : new String[] {"achievement", "level", "mission", "gift"}) {
            route("GET", user + "/rewards/" + type + "s", UserHandlers.rewards(type));
            route("GET", user + "/rewards/" + type + "s/all", UserHandlers.allRewards(type));
        }
        route("GET", user + "/coupons", UserHandlers.coupons());
        route("GET", user + "/coupons/all", UserHandlers.allCoupons());
        route("GET", user + "/points/wallets", UserHandlers.wallets());
        route("GET", user + "/points/{pointId}/transactions", UserHandlers.transactions(false));
        route("GET", user + "/points/{pointId}/transactions/expiration", UserHandlers.transactions(true));
        route("GET", user + "/kpis", UserHandlers.paged(UserHandlers.kpis()));
        route("GET", user + "/notifications", UserHandlers.paged(UserHandlers.notifications()));
        route("DELETE", user + "/notifications", UserHandlers.clearNotifications());
        route("GET", user + "/leaderboards/{leaderboardId}", UserHandlers.leaderboard());
        route("POST", "/api/v1/{siteUrl}/leaderboards", Handlers.create("leaderboards", "siteUrl"));
        route("POST", "/api/v1/{siteUrl}/kpis", Handlers.create("kpis", "siteUrl"));
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public ApiStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals("/oauth/token") && exchange.getRequestMethod().equals("POST")) {
                answer = issueToken(exchange);
            } else {
                if (path.startsWith("/api/")) {
                    checkBearer(exchange);
                }
                answer = dispatch(exchange, path);
            }
        } catch (ApiError error) {
            status = error.status;
            answer = error.body;
        }
        byte[] bytes = JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws IOException {
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route route : routes) {
            Map<String, String> vars = route.match(exchange.getRequestMethod(), path);
            if (vars != null && (best == null || route.literals > best.literals)) {
                best = route;
                bestVars = vars;
            }
        }
        if (best == null) {
            throw ApiError.api(404, "NotFoundException", "No route for " + exchange.getRequestMethod() + " " + path);
        }
        return best.handler.handle(new Call(exchange, bestVars, store));
    }

    private Object issueToken(HttpExchange exchange) throws IOException {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
            (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            throw ApiError.oauth(401, "invalid_client", "Client authentication failed");
        }
        List<String> grantType = Call.parseQuery(Call.readAll(exchange)).get("grant_type");
        if (grantType == null) {
            throw ApiError.oauth(400, "invalid_request", "grant_type is missing");
        }
        if (!grantType.get(0).equals("client_credentials")) {
            throw ApiError.oauth(400, "unsupported_grant_type", "Only client_credentials is supported");
        }
        String token = UUID.randomUUID().toString();
        tokenExpiries.put(token, System.currentTimeMillis() + tokenLifetimeSeconds * 1000);
        ObjectNode answer = JSON.createObjectNode();
        answer.put("access_token", token);
        answer.put("token_type", "bearer");
        answer.put("expires_in", tokenLifetimeSeconds);
        return answer;
    }

    private void checkBearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Long expiry = header != null && header.startsWith("Bearer ") ? tokenExpiries.get(header.substring(7)) : null;
        if (expiry == null || expiry < System.currentTimeMillis()) {
            throw ApiError.oauth(401, "invalid_token", "The access token is missing, unknown or expired");
        }
    }

    /** Answers one matched call. */
    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
            int count = 0;
            for (String segment : segments) {
                count += segment.startsWith("{") ? 0 : 1;
            }
            this.literals = count;
        }

        /** The path variables when the call matches, else null. */
        Map<String, String> match(String callMethod, String path) {
            String[] parts = path.split("/");
            if (!method.equals(callMethod) || parts.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new java.util.HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = Call.decode(parts[i]);
                if (segments[i].startsWith("{")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), part);
                } else if (!segments[i].equals(part)) {
                    return null;
                }
            }
            return vars;
        }
    }
}

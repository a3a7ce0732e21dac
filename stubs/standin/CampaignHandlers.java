/*
 * Part of the API stand-in (see ApiStandIn): the campaign area's handlers. Campaigns, their
 * distributions, pages and questions keep the sent fields, the top-level ones at the top and the
 * rest under "settings", as the library reads them. Publish keeps a copy that discard restores; a
 * session walks the campaign's pages in page number order and stores the answers of each page,
 * which the results count.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CampaignHandlers {

    static final String CAMPAIGNS = "campaigns";
    static final String DISTRIBUTIONS = "campaignDistributions";
    static final String PAGES = "campaignPages";
    static final String QUESTIONS = "campaignQuestions";
    static final String SESSIONS = "campaignSessions";
    private static final String PUBLISHED = "publishedCampaigns";
    private static final String IN_PROGRESS = "inProgress";

    private CampaignHandlers() {
    }

    /**
     * Stores the sent fields as a new draft under the scope of scopeVar, written into scopeField
     * when one is named; the fields named top stay at the top, the rest go under "settings".
     */
    static ApiStandIn.Handler create(String kind, String scopeVar, String scopeField, String... top) {
        return call -> {
            ObjectNode document = ApiStandIn.JSON.createObjectNode();
            if (scopeField != null) {
                document.put(scopeField, call.var(scopeVar));
            }
            document.put("createdOn", now());
            document.put("hasUnpublishedChanges", true);
            merge(document, call.body(), top);
            return call.store.add(kind, call.var(scopeVar), document);
        };
    }

    /** Merges the sent fields into the document as create places them. */
    static ApiStandIn.Handler update(String kind, String idVar, String... top) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            merge(document, call.body(), top);
            document.put("modifiedOn", now());
            document.put("hasUnpublishedChanges", true);
            return document;
        };
    }

    private static void merge(ObjectNode document, ObjectNode sent, String... top) {
        ObjectNode settings = document.withObjectProperty("settings");
        List<String> topFields = Arrays.asList(top);
        sent.remove("id");
        sent.fields().forEachRemaining(field ->
            (topFields.contains(field.getKey()) ? document : settings).set(field.getKey(), field.getValue()));
    }

    /** The site's campaigns whose name holds the query param, in a cursor envelope. */
    static ApiStandIn.Handler search() {
        return call -> {
            String query = String.valueOf(call.param("query")).toLowerCase();
            return Handlers.cursorPage(call, Handlers.filter(call.store.list(CAMPAIGNS, call.var("siteUrl")),
                campaign -> campaign.path("name").asText().toLowerCase().contains(query)));
        };
    }

    /**
     * Makes the draft the published campaign: keeps a copy for discardChanges, counts the
     * revision and removes the distributions marked for deletion.
     */
    static ApiStandIn.Handler publish() {
        return call -> {
            String id = call.var("campaignId");
            ObjectNode campaign = call.store.get(CAMPAIGNS, id);
            for (ObjectNode distribution : call.store.list(DISTRIBUTIONS, id)) {
                if (distribution.path("markedForDeletion").asBoolean()) {
                    call.store.remove(DISTRIBUTIONS, distribution.get("id").asText());
                } else {
                    distribution.put("hasBeenPublished", true);
                    distribution.put("hasUnpublishedChanges", false);
                }
            }
            campaign.put("publishedOn", now());
            campaign.put("revision", campaign.path("revision").asLong() + 1);
            campaign.put("hasUnpublishedChanges", false);
            for (ObjectNode old : call.store.list(PUBLISHED, id)) {
                call.store.remove(PUBLISHED, old.get("id").asText());
            }
            call.store.add(PUBLISHED, id, campaign.deepCopy());
            return Handlers.status();
        };
    }

    /** Puts the published copy back and restores the distributions marked for deletion. */
    static ApiStandIn.Handler discardChanges() {
        return call -> {
            String id = call.var("campaignId");
            ObjectNode campaign = call.store.get(CAMPAIGNS, id);
            List<ObjectNode> published = call.store.list(PUBLISHED, id);
            if (published.isEmpty()) {
                throw ApiError.api(400, "BadRequestException", "Campaign " + id + " has never been published");
            }
            campaign.removeAll();
            campaign.setAll(published.get(0).deepCopy());
            campaign.put("id", id);
            for (ObjectNode distribution : call.store.list(DISTRIBUTIONS, id)) {
                distribution.put("markedForDeletion", false);
            }
            return Handlers.status();
        };
    }

    /** Removes the campaign's sessions, and so their answers. */
    static ApiStandIn.Handler reset() {
        return call -> {
            String id = call.var("campaignId");
            call.store.get(CAMPAIGNS, id);
            for (ObjectNode session : campaignSessions(call, id)) {
                call.store.remove(SESSIONS, session.get("id").asText());
            }
            return Handlers.status();
        };
    }

    /** Copies the campaign as an unpublished draft, with its pages and their questions. */
    static ApiStandIn.Handler cloneCampaign() {
        return call -> {
            String id = call.var("campaignId");
            ObjectNode copy = call.store.get(CAMPAIGNS, id).deepCopy();
            copy.remove(Arrays.asList("publishedOn", "revision", "modifiedOn"));
            copy.put("createdOn", now());
            copy.put("hasUnpublishedChanges", true);
            String cloneId = call.store.add(CAMPAIGNS, call.store.scopeOf(id), copy).get("id").asText();
            Map<String, String> pageIds = new HashMap<>();
            for (ObjectNode page : call.store.list(PAGES, id)) {
                ObjectNode pageCopy = page.deepCopy().put("campaignId", cloneId);
                pageIds.put(page.get("id").asText(), call.store.add(PAGES, cloneId, pageCopy).get("id").asText());
            }
            for (ObjectNode question : call.store.list(QUESTIONS, id)) {
                ObjectNode questionCopy = question.deepCopy().put("campaignId", cloneId);
                questionCopy.put("pageId", pageIds.get(question.path("pageId").asText()));
                call.store.add(QUESTIONS, cloneId, questionCopy);
            }
            return copy;
        };
    }

    /** Marks the distribution for deletion; publish removes it, restore takes the mark away. */
    static ApiStandIn.Handler markDistribution(boolean marked) {
        return call -> {
            ObjectNode distribution = call.store.get(DISTRIBUTIONS, call.var("distributionId"));
            distribution.put("markedForDeletion", marked);
            return marked ? Handlers.status() : distribution;
        };
    }

    /** Starts a session on the distribution's campaign, on its first page. */
    static ApiStandIn.Handler startSession() {
        return call -> {
            String distributionId = call.var("distributionId");
            String campaignId = call.store.get(DISTRIBUTIONS, distributionId).path("campaignId").asText();
            return start(call, campaignId, distributionId, false);
        };
    }

    /** Starts a preview session of the campaign, on the distribution of the query param if any. */
    static ApiStandIn.Handler startPreview() {
        return call -> start(call, call.var("campaignId"), call.param("distributionId"), true);
    }

    private static ObjectNode start(Call call, String campaignId, String distributionId, boolean preview) {
        call.store.get(CAMPAIGNS, campaignId);
        List<ObjectNode> pages = pages(call, campaignId);
        if (pages.isEmpty()) {
            throw ApiError.api(400, "BadRequestException", "Campaign " + campaignId + " has no pages");
        }
        ObjectNode sent = call.body();
        ObjectNode session = ApiStandIn.JSON.createObjectNode();
        session.put("campaignId", campaignId);
        session.put("distributionId", distributionId);
        session.put("startedOn", now());
        session.put("status", IN_PROGRESS);
        session.putObject("userIdentification").set("uuid", sent.get("uuid"));
        session.set("dynamicVariables", array(sent.get("customVariables")));
        session.putArray("responses");
        if (preview) {
            session.put("previewOf", campaignId);
        }
        session.put("currentPageId", pages.get(0).get("id").asText());
        return active(call, call.store.add(SESSIONS, distributionId, session));
    }

    /**
     * Stores the sent answers as those of the session's current page and moves to the next page.
     * The session completes when no page or only an end page follows.
     */
    static ApiStandIn.Handler submitPage() {
        return call -> {
            ObjectNode session = inProgress(call);
            String pageId = session.get("currentPageId").asText();
            ArrayNode responses = session.withArray("responses");
            for (int i = responses.size() - 1; i >= 0; i--) {
                if (responses.get(i).path("pageId").asText().equals(pageId)) {
                    responses.remove(i);
                }
            }
            ObjectNode answers = responses.addObject();
            answers.put("pageId", pageId);
            answers.set("responses", array(call.body().get("responses")));
            answers.put("submissionTime", now());
            List<ObjectNode> pages = pages(call, session.get("campaignId").asText());
            int next = indexOf(pages, pageId) + 1;
            ObjectNode nextPage = next < pages.size() ? pages.get(next) : null;
            if (nextPage == null || nextPage.at("/settings/attributes/type").asText().equals("end")) {
                session.put("status", "completed");
                session.put("completedOn", now());
            }
            session.put("currentPageId", nextPage == null ? null : nextPage.get("id").asText());
            return active(call, session);
        };
    }

    /** Moves the session back a page; on the first page it stays there. */
    static ApiStandIn.Handler previousPage() {
        return call -> {
            ObjectNode session = inProgress(call);
            List<ObjectNode> pages = pages(call, session.get("campaignId").asText());
            int index = indexOf(pages, session.get("currentPageId").asText());
            session.put("currentPageId", pages.get(Math.max(0, index - 1)).get("id").asText());
            return active(call, session);
        };
    }

    static ApiStandIn.Handler currentPage() {
        return call -> active(call, call.store.get(SESSIONS, call.var("sessionId")));
    }

    /** The sessions of the distribution (scopeVar distributionId) or of the campaign, by status param. */
    static ApiStandIn.Handler sessions(String scopeVar, boolean paged) {
        return call -> {
            List<ObjectNode> found = scopeVar.equals("campaignId")
                ? campaignSessions(call, call.var(scopeVar)) : call.store.list(SESSIONS, call.var(scopeVar));
            String status = call.param("status");
            found = Handlers.filter(found, session -> status == null || session.path("status").asText().equals(status));
            return paged ? Handlers.cursorPage(call, found) : Handlers.array(found);
        };
    }

    /**
     * Counts the stored answers of the campaign's sessions, previews aside: per question the
     * sessions that answered it or left it empty, per option the sessions that chose it; for the
     * campaign and for each of its distributions.
     */
    static ApiStandIn.Handler results() {
        return call -> {
            String id = call.var("campaignId");
            call.store.get(CAMPAIGNS, id);
            List<ObjectNode> sessions =
                Handlers.filter(campaignSessions(call, id), session -> !session.has("previewOf"));
            ObjectNode answer = ApiStandIn.JSON.createObjectNode();
            answer.put("id", id);
            answer.put("campaignId", id);
            answer.set("details", details(call, id, sessions));
            ArrayNode distributions = answer.putArray("distributionResults");
            for (ObjectNode distribution : call.store.list(DISTRIBUTIONS, id)) {
                String distributionId = distribution.get("id").asText();
                ObjectNode entry = distributions.addObject().put("distributionId", distributionId);
                entry.set("results", details(call, id, Handlers.filter(sessions,
                    session -> session.path("distributionId").asText().equals(distributionId))));
            }
            return answer;
        };
    }

    private static ObjectNode details(Call call, String campaignId, List<ObjectNode> sessions) {
        ObjectNode details = ApiStandIn.JSON.createObjectNode();
        details.put("activeSessions",
            Handlers.filter(sessions, s -> s.path("status").asText().equals(IN_PROGRESS)).size());
        details.put("completedSessions",
            Handlers.filter(sessions, s -> s.path("status").asText().equals("completed")).size());
        ArrayNode results = details.putArray("questionResults");
        for (ObjectNode question : call.store.list(QUESTIONS, campaignId)) {
            String questionId = question.get("id").asText();
            List<JsonNode> answers = new ArrayList<>();
            for (ObjectNode session : sessions) {
                for (JsonNode page : session.path("responses")) {
                    for (JsonNode response : page.path("responses")) {
                        if (response.path("questionId").asText().equals(questionId)) {
                            answers.add(response);
                        }
                    }
                }
            }
            long empty = answers.stream().filter(a -> a.path("selectedOptions").size() == 0
                && a.path("response").asText().isEmpty()).count();
            ObjectNode result = results.addObject().put("questionId", questionId);
            result.put("nResponders", answers.size() - empty);
            result.put("nEmpty", empty);
            JsonNode settings = question.path("settings");
            result.putObject("question").put("pageId", question.path("pageId").asText())
                .put("text", settings.path("text").asText()).set("questionNumber", settings.get("questionNumber"));
            ArrayNode options = result.putArray("optionResults");
            for (JsonNode option : settings.at("/attributes/options")) {
                String optionId = option.path("optionId").asText();
                long chosen = answers.stream().filter(a -> chose(a, optionId)).count();
                options.addObject().put("optionId", optionId).put("nResponders", chosen)
                    .putObject("option").put("label", option.path("label").asText());
            }
        }
        return details;
    }

    private static boolean chose(JsonNode answer, String optionId) {
        for (JsonNode selected : answer.path("selectedOptions")) {
            if (selected.asText().equals(optionId)) {
                return true;
            }
        }
        return false;
    }

    /** The session, or a 400 when it is no longer in progress. */
    private static ObjectNode inProgress(Call call) {
        ObjectNode session = call.store.get(SESSIONS, call.var("sessionId"));
        if (!session.path("status").asText().equals(IN_PROGRESS)) {
            throw ApiError.api(400, "BadRequestException",
                "Session " + session.get("id").asText() + " is " + session.path("status").asText());
        }
        return session;
    }

    /** The session as the library reads it while it runs: the rendered current page and its stored answers. */
    private static ObjectNode active(Call call, ObjectNode session) {
        ObjectNode active = ApiStandIn.JSON.createObjectNode();
        active.put("id", session.get("id").asText());
        String pageId = session.path("currentPageId").asText(null);
        if (pageId == null) {
            return active;
        }
        List<ObjectNode> pages = pages(call, session.get("campaignId").asText());
        int index = indexOf(pages, pageId);
        active.set("currentPage", render(call, pages.get(index), index + 1));
        for (JsonNode answers : session.path("responses")) {
            if (answers.path("pageId").asText().equals(pageId)) {
                active.set("previousAnswers", answers.get("responses"));
            }
        }
        return active;
    }

    private static ObjectNode render(Call call, ObjectNode page, int displayNumber) {
        JsonNode settings = page.path("settings");
        ObjectNode rendered = ApiStandIn.JSON.createObjectNode();
        if (settings.path("attributes").isObject()) {
            rendered.setAll((ObjectNode) settings.get("attributes").deepCopy());
        }
        for (String field : new String[] {"title", "body", "text", "helpText", "pageNumber"}) {
            rendered.set(field, settings.get(field));
        }
        String pageId = page.get("id").asText();
        rendered.put("id", pageId);
        rendered.put("displayPageNumber", displayNumber);
        ArrayNode questions = rendered.putArray("questions");
        for (ObjectNode question : sorted(Handlers.filter(call.store.list(QUESTIONS, page.path("campaignId").asText()),
            q -> q.path("pageId").asText().equals(pageId)), "questionNumber")) {
            JsonNode questionSettings = question.path("settings");
            ObjectNode item = questions.addObject().put("questionId", question.get("id").asText());
            for (String field : new String[] {"text", "helpText", "questionNumber", "answerPosition", "attributes"}) {
                item.set(field, questionSettings.get(field));
            }
        }
        return rendered;
    }

    /** The campaign's pages in page number order, those without a number last. */
    private static List<ObjectNode> pages(Call call, String campaignId) {
        return sorted(call.store.list(PAGES, campaignId), "pageNumber");
    }

    private static List<ObjectNode> sorted(List<ObjectNode> documents, String numberField) {
        documents.sort(Comparator.comparingLong(d -> d.path("settings").path(numberField).asLong(Long.MAX_VALUE)));
        return documents;
    }

    private static int indexOf(List<ObjectNode> pages, String pageId) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).get("id").asText().equals(pageId)) {
                return i;
            }
        }
        throw ApiError.api(400, "BadRequestException", "Page " + pageId + " is no longer in the campaign");
    }

    private static List<ObjectNode> campaignSessions(Call call, String campaignId) {
        return Handlers.filter(call.store.list(SESSIONS, null),
            session -> session.path("campaignId").asText().equals(campaignId));
    }

    /** The sent array, or an empty one when the field was null or not sent. */
    private static JsonNode array(JsonNode sent) {
        return sent != null && sent.isArray() ? sent : ApiStandIn.JSON.createArrayNode();
    }

    private static String now() {
        return Instant.now().toString();
    }
}

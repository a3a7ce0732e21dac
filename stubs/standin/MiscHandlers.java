/*
 * Part of the API stand-in (see ApiStandIn): the handlers that only the custom field, data store,
 * media and webhook routes need. Each computes its answer from the store and what the call sent.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.Map;

class MiscHandlers {

    private MiscHandlers() {
    }

    /** Creates a media document (JSON data part and uploaded file) and answers its id also as "mediaId". */
    static ApiStandIn.Handler createMedia() {
        ApiStandIn.Handler create = Handlers.create("media", null);
        return call -> {
            ObjectNode document = (ObjectNode) create.handle(call);
            return document.put("mediaId", document.get("id").asText());
        };
    }

    /** Each keyword of the stored media documents, with the number of documents that use it. */
    static ApiStandIn.Handler mediaKeywords() {
        return call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (ObjectNode document : call.store.list("media", null)) {
                for (JsonNode keyword : document.path("keywords")) {
                    counts.merge(keyword.asText(), 1, Integer::sum);
                }
            }
            ArrayNode answer = ApiStandIn.JSON.createArrayNode();
            counts.forEach((keyword, count) -> answer.addObject().put("keyword", keyword).put("count", count));
            return answer;
        };
    }

    /** Removes the site's data stores that match every criterion sent: type, ownedByUuids, userUuids. */
    static ApiStandIn.Handler deleteDataStoresByCriteria() {
        return call -> {
            for (ObjectNode document : call.store.list("data_stores", call.var("siteUrl"))) {
                if (Handlers.matches(call.params("type"), document.path("type"))
                    && Handlers.matches(call.params("ownedByUuids"), document.path("ownedByUuid"))
                    && Handlers.matches(call.params("userUuids"), document.path("userUUIDs"))) {
                    call.store.remove("data_stores", document.get("id").asText());
                }
            }
            return Handlers.status();
        };
    }
}

/*
 * Part of the API stand-in (see ApiStandIn): the generic handlers the route table maps paths to.
 * Each computes its answer from the store and what the call sent.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Handlers {

    private Handlers() {
    }

    /** Stores the body as a new document, under the scope of the path variable scopeVar (if any). */
    static ApiStandIn.Handler create(String kind, String scopeVar) {
        return call -> {
            ObjectNode document = call.body().deepCopy();
            if (call.fileName() != null) {
                document.put("fileName", call.fileName());
            }
            return call.store.add(kind, scopeVar == null ? null : call.var(scopeVar), document);
        };
    }

    static ApiStandIn.Handler get(String kind, String idVar) {
        return call -> call.store.get(kind, call.var(idVar));
    }

    /** Finds the document in the scope whose field equals the path variable var. */
    static ApiStandIn.Handler getBy(String kind, String scopeVar, String var, String field) {
        return call -> call.store.getBy(kind, call.var(scopeVar), field, call.var(var));
    }

    /** Merges the sent fields into the document. */
    static ApiStandIn.Handler update(String kind, String idVar) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            ObjectNode sent = call.body().deepCopy();
            sent.remove("id");
            document.setAll(sent);
            if (call.fileName() != null) {
                document.put("fileName", call.fileName());
            }
            return document;
        };
    }

    static ApiStandIn.Handler delete(String kind, String idVar) {
        return call -> {
            call.store.remove(kind, call.var(idVar));
            return status();
        };
    }

    /** Removes the documents named in a {"data": [{"id": ...}]} body. */
    static ApiStandIn.Handler bulkDelete(String kind) {
        return call -> {
            for (JsonNode entry : call.body().path("data")) {
                call.store.remove(kind, entry.path("id").asText());
            }
            return status();
        };
    }

    /** The scope's documents as a JSON array. */
    static ApiStandIn.Handler list(String kind, String scopeVar) {
        return call -> array(call.store.list(kind, scopeVar == null ? null : call.var(scopeVar)));
    }

    /**
     * A page of the scope's documents in a cursor envelope. pageAfter and pageBefore are the ids
     * of the documents the page follows or precedes; pageSize defaults to 20.
     */
    static ApiStandIn.Handler cursorList(String kind, String scopeVar) {
        return call -> cursorPage(call, call.store.list(kind, scopeVar == null ? null : call.var(scopeVar)));
    }

    static ObjectNode cursorPage(Call call, List<ObjectNode> all) {
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = 0;
        int to = all.size();
        if (call.param("pageAfter") != null) {
            from = indexOf(all, call.param("pageAfter")) + 1;
            to = Math.min(all.size(), from + size);
        } else if (call.param("pageBefore") != null) {
            to = indexOf(all, call.param("pageBefore"));
            from = Math.max(0, to - size);
        } else {
            to = Math.min(all.size(), size);
        }
        ObjectNode answer = ApiStandIn.JSON.createObjectNode();
        answer.set("data", array(all.subList(from, to)));
        ObjectNode page = answer.putObject("meta").putObject("page");
        page.put("pageSize", size);
        page.put("pageAfter", to < all.size() && to > 0 ? all.get(to - 1).get("id").asText() : null);
        page.put("pageBefore", from > 0 && from < all.size() ? all.get(from).get("id").asText() : null);
        return answer;
    }

    private static int indexOf(List<ObjectNode> all, String id) {
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("id").asText().equals(id)) {
                return i;
            }
        }
        throw ApiError.api(400, "BadRequestException", "Unknown page cursor " + id);
    }

    /** A page of the scope's documents in an offset envelope, from the limit and offset params. */
    static ApiStandIn.Handler offsetList(String kind, String scopeVar) {
        return call -> {
            List<ObjectNode> all = call.store.list(kind, scopeVar == null ? null : call.var(scopeVar));
            int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
            int limit = call.param("limit") == null ? 20 : Integer.parseInt(call.param("limit"));
            int from = Math.min(offset, all.size());
            ObjectNode answer = ApiStandIn.JSON.createObjectNode();
            answer.set("data", array(all.subList(from, Math.min(all.size(), from + limit))));
            ObjectNode page = answer.putObject("meta").putObject("page");
            page.put("limit", limit);
            page.put("offset", offset);
            page.put("total", all.size());
            return answer;
        };
    }

    /** Stores a copy of the document under a new id, in the same scope. */
    static ApiStandIn.Handler cloneOf(String kind, String idVar) {
        return call -> {
            ObjectNode original = call.store.get(kind, call.var(idVar));
            return call.store.add(kind, call.store.scopeOf(call.var(idVar)), original.deepCopy());
        };
    }

    /** Appends the sent {"customFields": [...]} to the document's custom fields. */
    static ApiStandIn.Handler addCustomFields(String kind, String idVar) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            customFields(document).addAll((ArrayNode) call.body().withArray("customFields").deepCopy());
            return document;
        };
    }

    /** Replaces the values of the document's custom fields that have the sent names. */
    static ApiStandIn.Handler updateCustomFields(String kind, String idVar) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            ArrayNode fields = customFields(document);
            for (JsonNode sent : call.body().path("customFields")) {
                for (JsonNode field : fields) {
                    if (field.path("name").equals(sent.path("name"))) {
                        ((ObjectNode) field).setAll(((ObjectNode) sent).deepCopy());
                    }
                }
            }
            return document;
        };
    }

    /** Removes the document's custom fields that have the sent names. */
    static ApiStandIn.Handler deleteCustomFields(String kind, String idVar) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            ArrayNode fields = customFields(document);
            for (JsonNode sent : call.body().path("customFields")) {
                for (int i = fields.size() - 1; i >= 0; i--) {
                    if (fields.get(i).path("name").equals(sent.path("name"))) {
                        fields.remove(i);
                    }
                }
            }
            return document;
        };
    }

    /** Adds the sent custom field (the multipart data part) with the uploaded file's name as its value. */
    static ApiStandIn.Handler addImageCustomField(String kind, String idVar) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            ObjectNode field = call.body().deepCopy();
            field.put("value", call.fileName());
            customFields(document).add(field);
            return document;
        };
    }

    private static ArrayNode customFields(ObjectNode document) {
        return document.withArray("customFields");
    }

    static ArrayNode array(List<ObjectNode> documents) {
        ArrayNode array = ApiStandIn.JSON.createArrayNode();
        array.addAll(documents);
        return array;
    }

    static ObjectNode status() {
        ObjectNode status = ApiStandIn.JSON.createObjectNode();
        status.put("status", true);
        return status;
    }

    static List<ObjectNode> filter(List<ObjectNode> documents, Predicate<ObjectNode> keep) {
        return documents.stream().filter(keep).collect(Collectors.toList());
    }

    /** True when no value was sent, or when the field (one value or an array) holds one of them. */
    static boolean matches(List<String> sent, JsonNode field) {
        if (sent.isEmpty()) {
            return true;
        }
        if (!field.isArray()) {
            return !field.isMissingNode() && sent.contains(field.asText());
        }
        for (JsonNode value : field) {
            if (sent.contains(value.asText())) {
                return true;
            }
        }
        return false;
    }

    static List<String> texts(JsonNode array) {
        List<String> texts = new ArrayList<>();
        array.forEach(value -> texts.add(value.asText()));
        return texts;
    }
}

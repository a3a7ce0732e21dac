/*
 * Part of the API stand-in (see ApiStandIn): the in-memory documents, one JSON object per
 * resource, by kind and generated id. Each document keeps the scope it was created under (a
 * site URL or a parent's id), which lists and keyed lookups are limited to.
 */
package standin;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

class Store {

    private final Map<String, Map<String, ObjectNode>> documents = new LinkedHashMap<>();
    private final Map<String, String> scopes = new LinkedHashMap<>();

    /** Stores the document under a new id, which is also written into its "id" field. */
    synchronized ObjectNode add(String kind, String scope, ObjectNode document) {
        String id = UUID.randomUUID().toString();
        document.put("id", id);
        documents.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(id, document);
        scopes.put(id, scope);
        return document;
    }

    /** The document of that kind and id; an API 404 when there is none. */
    synchronized ObjectNode get(String kind, String id) {
        ObjectNode document = documents.getOrDefault(kind, new LinkedHashMap<>()).get(id);
        if (document == null) {
            throw ApiError.notFound(kind, id);
        }
        return document;
    }

    /** The document of that kind and id, if it was created in the scope; else an API 404. */
    synchronized ObjectNode get(String kind, String scope, String id) {
        ObjectNode document = get(kind, id);
        if (!Objects.equals(scope, scopes.get(id))) {
            throw ApiError.notFound(kind, id);
        }
        return document;
    }

    /** The first document of that kind in the scope whose field has that text; an API 404 when none. */
    synchronized ObjectNode getBy(String kind, String scope, String field, String value) {
        for (ObjectNode document : list(kind, scope)) {
            if (document.hasNonNull(field) && document.get(field).asText().equals(value)) {
                return document;
            }
        }
        throw ApiError.notFound(kind, field + " " + value);
    }

    /** The documents of that kind in the scope, in the order they were added; a null scope lists all. */
    synchronized List<ObjectNode> list(String kind, String scope) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode document : documents.getOrDefault(kind, new LinkedHashMap<>()).values()) {
            if (scope == null || Objects.equals(scope, scopes.get(document.get("id").asText()))) {
                found.add(document);
            }
        }
        return found;
    }

    /** The scope the document was created under. */
    synchronized String scopeOf(String id) {
        return scopes.get(id);
    }

    synchronized void remove(String kind, String id) {
        get(kind, id);
        documents.get(kind).remove(id);
        scopes.remove(id);
    }
}

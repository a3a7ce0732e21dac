/*
 * Part of the API stand-in (see ApiStandIn): the handlers that only the behaviour and reward
 * routes need.
 */
package standin;

import com.fasterxml.jackson.databind.node.ObjectNode;

class BehaviourRewardHandlers {

    private BehaviourRewardHandlers() {
    }

    /** The scope's documents whose attrs have that type, as a JSON array. */
    static ApiStandIn.Handler listOfType(String kind, String scopeVar, String type) {
        return call -> Handlers.array(Handlers.filter(call.store.list(kind, call.var(scopeVar)),
            document -> document.path("attrs").path("type").asText().equals(type)));
    }

    /** Keeps the uploaded file's name on the document; a call without a file is refused. */
    static ApiStandIn.Handler uploadImage(String kind, String idVar) {
        return call -> {
            ObjectNode document = call.store.get(kind, call.var(idVar));
            if (call.fileName() == null) {
                throw ApiError.api(400, "BadRequestException", "No image was uploaded");
            }
            document.put("fileName", call.fileName());
            return document;
        };
    }
}

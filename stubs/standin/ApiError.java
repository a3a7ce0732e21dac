/*
 * Part of the API stand-in (see ApiStandIn): an error answer, with the API's or OAuth's body.
 */
package standin;

import com.fasterxml.jackson.databind.node.ObjectNode;

class ApiError extends RuntimeException {

    final int status;
    final ObjectNode body;

    private ApiError(int status, ObjectNode body) {
        super(body.toString());
        this.status = status;
        this.body = body;
    }

    static ApiError api(int status, String type, String message) {
        ObjectNode body = ApiStandIn.JSON.createObjectNode();
        body.put("type", type);
        body.put("message", message);
        return new ApiError(status, body);
    }

    static ApiError oauth(int status, String error, String description) {
        ObjectNode body = ApiStandIn.JSON.createObjectNode();
        body.put("error", error);
        body.put("error_description", description);
        return new ApiError(status, body);
    }

    static ApiError notFound(String kind, String key) {
        return api(404, "NotFoundException", "No " + kind + " found for " + key);
    }
}

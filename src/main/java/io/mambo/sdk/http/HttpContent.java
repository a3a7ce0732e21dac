/*
 * Turns request data into a body: a content type plus bytes. Null data gives no body at all.
 * FileRequestData becomes multipart/form-data with a random boundary. Any other data is serialised
 * to UTF-8 JSON, and form wraps a ready form string.
 */
package io.mambo.sdk.http;

import io.mambo.sdk.service.common.data.FileRequestData;
import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.utils.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A request body with its content type.
 */
public class HttpContent {

    private static final String JSON_PART_NAME = "data";

    private final String contentType;
    private final byte[] content;

    private HttpContent(final String contentType, final byte[] content) {

        this.contentType = contentType;
        this.content = content;
    }

    /**
     * No data gives no content. A FileRequestData becomes a multipart body with its file (if any)
     * and its data as a JSON part; any other data becomes JSON.
     */
    public static HttpContent of(final RequestData requestData) {

        if (requestData == null) {
            return null;
        }

        if (requestData instanceof FileRequestData) {
            return multipart((FileRequestData) requestData);
        }

        return new HttpContent("application/json; charset=UTF-8",
            JsonUtils.serialize(requestData).getBytes(StandardCharsets.UTF_8));
    }

    private static HttpContent multipart(final FileRequestData fileData) {

        // The content-type header and the builder must use the same boundary. A random UUID
        // without dashes makes it unlikely to occur inside the file bytes.
        final String boundary = "MamboBoundary" + UUID.randomUUID().toString().replace("-", "");
        final MultipartBuilder builder = new MultipartBuilder(boundary);

        // The file part and the "data" JSON part are each optional, so a multipart body may carry
        // one, both or neither.
        if (fileData.getFile() != null) {
            builder.addFileField(fileData.getPartName(), fileData.getFile());
        }

        if (fileData.hasData()) {
            builder.addJsonField(JSON_PART_NAME, fileData.getData());
        }

        return new HttpContent("multipart/form-data; boundary=" + boundary, builder.build());
    }

    /**
     * formBody must already be URL-encoded. It is sent unchanged as UTF-8 bytes.
     */
    public static HttpContent form(final String formBody) {

        return new HttpContent("application/x-www-form-urlencoded",
            formBody.getBytes(StandardCharsets.UTF_8));
    }

    public String contentType() {

        return contentType;
    }

    /**
     * Returns the held array itself, not a copy, so callers must not change it.
     */
    public byte[] contentByteArray() {

        return content;
    }
}

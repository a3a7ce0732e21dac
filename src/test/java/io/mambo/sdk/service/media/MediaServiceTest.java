/*
 * Tests for MediaService. Its documents are listed and keyword-counted without any site, so a
 * @BeforeEach step deletes every listed document before each test. Tests create documents with and
 * without an uploaded file taken from the inherited imageFile helper. They also read by media id,
 * update with and without a replacement file, delete singly and in bulk, check the cursor envelope
 * of the list, and count keywords across documents.
 */
package io.mambo.sdk.service.media;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.media.data.MediaDocumentRequestData;
import io.mambo.sdk.service.media.model.MediaDocumentDto;
import io.mambo.sdk.service.media.model.MediaKeywordCount;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MediaServiceTest extends AbstractStandInTest {

    private final MediaService media = new MediaService(adapter);

    @BeforeEach
    void removeAll() {
        // Collects the media id of each listed document. The list takes no site, so anything left
        // from an earlier test would otherwise appear in titles() and in the keyword counts.
        List<String> ids = media.getMediaDocuments().getData().stream().map(MediaDocumentDto::getMediaId)
            .collect(Collectors.toList());
        // Skips the bulk call when nothing is listed, so no delete is sent with an empty id array.
        if (!ids.isEmpty()) {
            media.deleteMediaDocuments(new DeleteRequestData(ids.toArray(new String[0])));
        }
    }

    /**
     * Builds request data with the title and the keywords in the order given. With no keywords the
     * list is empty.
     */
    private MediaDocumentRequestData data(String title, String... keywords) {
        MediaDocumentRequestData data = media.newMediaDocumentRequestData();
        data.setTitle(title);
        data.setKeywords(Arrays.asList(keywords));
        return data;
    }

    @Test
    void createWithAndWithoutAFile() throws IOException {
        File logo = imageFile("logo");
        MediaDocumentDto uploaded = media.create(data("Logo", "brand"), logo);
        assertEquals("Logo", uploaded.getTitle());
        // An upload records the local file's name as the document's file name.
        assertEquals(logo.getName(), uploaded.getFileName());
        MediaDocumentDto bare = media.create(data("Bare", "draft"));
        assertEquals("Bare", bare.getTitle());
        // A document created without a file has no file name.
        assertNull(bare.getFileName());
    }

    @Test
    void getByMediaId() throws IOException {
        MediaDocumentDto created = media.create(data("Banner", "brand"), imageFile("banner"));
        assertEquals(created, media.get(created.getMediaId()));
    }

    @Test
    void updateWithAndWithoutANewFile() throws IOException {
        MediaDocumentDto created = media.create(data("Old", "brand"), imageFile("old"));
        MediaDocumentRequestData title = media.newMediaDocumentRequestData();
        title.setTitle("New");
        MediaDocumentDto renamed = media.update(created.getMediaId(), title);
        assertEquals("New", renamed.getTitle());
        // An update that sets only the title keeps the file uploaded at creation.
        assertEquals(created.getFileName(), renamed.getFileName());
        File replacement = imageFile("replacement");
        MediaDocumentRequestData keywords = media.newMediaDocumentRequestData();
        keywords.setKeywords(Arrays.asList("logo"));
        // This update sends keywords plus a new file. The title New from the previous update must
        // persist while the file name and keywords change.
        MediaDocumentDto replaced = media.update(created.getMediaId(), keywords, replacement);
        assertEquals(replacement.getName(), replaced.getFileName());
        assertEquals("New", replaced.getTitle());
        assertEquals(Arrays.asList("logo"), replaced.getKeywords());
    }

    @Test
    void deleteRemovesTheDocument() {
        MediaDocumentDto created = media.create(data("Gone"));
        assertTrue(media.delete(created.getMediaId()).getStatus());
        MamboApiException missing = assertThrows(MamboApiException.class, () -> media.get(created.getMediaId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void bulkDeleteRemovesTheDocumentsNamed() {
        MediaDocumentDto one = media.create(data("One"));
        MediaDocumentDto two = media.create(data("Two"));
        media.create(data("Kept"));
        assertTrue(media.deleteMediaDocuments(new DeleteRequestData(one.getMediaId(), two.getMediaId())).getStatus());
        assertEquals("[Kept]", titles());
    }

    @Test
    void listInACursorEnvelope() {
        media.create(data("A"));
        media.create(data("B"));
        assertEquals("[A, B]", titles());
        // A null page-after cursor means no further page follows these two documents.
        assertNull(media.getMediaDocuments().getMeta().getPage().getPageAfter());
    }

    @Test
    void keywordsAreCountedOverTheDocuments() {
        // brand is on A and B, and logo only on A. That gives brand=2 and logo=1, in that order.
        media.create(data("A", "brand", "logo"));
        media.create(data("B", "brand"));
        List<String> counts = media.getMediaKeywords().stream()
            .map(count -> count.getKeyword() + "=" + count.getCount()).collect(Collectors.toList());
        assertEquals("[brand=2, logo=1]", counts.toString());
    }

    /**
     * Joins the titles of all listed documents in returned order, such as [A, B].
     */
    private String titles() {
        return media.getMediaDocuments().getData().stream().map(MediaDocumentDto::getTitle)
            .collect(Collectors.toList()).toString();
    }
}

/*
 * Tests the webhook service's create, fetch, update, delete, bulk delete and cursor-paged listing
 * through the adapter inherited from the base test class. Before each test, the webhooks in the
 * default listing are bulk-deleted, and the assertions that compare exact URL lists assume this
 * leaves none. Every webhook is made by one helper with a fixed pair of events. Pages are turned
 * into strings of their URLs so that a whole page can be checked with one comparison.
 */
package io.mambo.sdk.service.webhook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;
import io.mambo.sdk.service.webhook.data.WebhookRequestData;
import io.mambo.sdk.service.webhook.model.WebhookDto;
import io.mambo.sdk.service.webhook.param.WebhookGetListParams;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WebhooksServiceTest extends AbstractStandInTest {

    private final WebhooksService webhooks = new WebhooksService(adapter);

    @BeforeEach
    void removeAll() {
        // getWebhooks() is called with no parameters here, so only the webhooks of the default
        // listing are collected for removal.
        List<String> ids = webhooks.getWebhooks().getData().stream().map(WebhookDto::getId).collect(Collectors.toList());
        // The bulk delete is skipped when nothing is listed, so an empty id array is never sent.
        if (!ids.isEmpty()) {
            webhooks.deleteWebhooks(new DeleteRequestData(ids.toArray(new String[0])));
        }
    }

    /**
     * Each webhook the tests make carries the same two events, and the create and update tests
     * compare against them.
     */
    private WebhookDto createWebhook(String url) {
        WebhookRequestData data = webhooks.newWebhookRequestData();
        data.setUrl(url);
        data.setEvents(Arrays.asList("user.created", "activity.created"));
        return webhooks.create(data);
    }

    @Test
    void createReturnsTheWebhookSent() {
        WebhookDto created = createWebhook("https://hooks.test/create");
        assertEquals("https://hooks.test/create", created.getUrl());
        assertEquals(Arrays.asList("user.created", "activity.created"), created.getEvents());
    }

    @Test
    void getById() {
        WebhookDto created = createWebhook("https://hooks.test/get");
        // Passes only if WebhookDto.equals treats the created webhook and the fetched one as
        // equal.
        assertEquals(created, webhooks.get(created.getId()));
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        WebhookDto created = createWebhook("https://hooks.test/old");
        // Events are left unset, so the events check below passes only if the update keeps the
        // events from creation rather than clearing them.
        WebhookRequestData data = webhooks.newWebhookRequestData();
        data.setUrl("https://hooks.test/new");
        WebhookDto updated = webhooks.update(created.getId(), data);
        assertEquals("https://hooks.test/new", updated.getUrl());
        assertEquals(created.getEvents(), updated.getEvents());
    }

    @Test
    void deleteRemovesTheWebhook() {
        WebhookDto created = createWebhook("https://hooks.test/delete");
        assertTrue(webhooks.delete(created.getId()).getStatus());
        // Once deleted, a fetch by the same id must fail with MamboApiException carrying HTTP
        // status 404.
        MamboApiException missing = assertThrows(MamboApiException.class, () -> webhooks.get(created.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void bulkDeleteRemovesTheWebhooksNamed() {
        WebhookDto one = createWebhook("https://hooks.test/one");
        WebhookDto two = createWebhook("https://hooks.test/two");
        createWebhook("https://hooks.test/kept");
        // Two of the three ids are named, so exactly the third webhook must remain in the listing.
        assertTrue(webhooks.deleteWebhooks(new DeleteRequestData(one.getId(), two.getId())).getStatus());
        assertEquals("[https://hooks.test/kept]", urls(webhooks.getWebhooks()));
    }

    @Test
    void listPagesWithTheCursors() {
        // Created in the order a, b, c; the page assertions below expect the listing to return
        // them in that order.
        for (String name : Arrays.asList("a", "b", "c")) {
            createWebhook("https://hooks.test/" + name);
        }
        CursorResponseEntity<WebhookDto> first = webhooks.getWebhooks(WebhookGetListParams.builder().pageSize(2).build());
        assertEquals("[https://hooks.test/a, https://hooks.test/b]", urls(first));
        // The first page's after cursor leads to the second page, which holds only c.
        String after = first.getMeta().getPage().getPageAfter();
        CursorResponseEntity<WebhookDto> second = webhooks.getWebhooks(
            WebhookGetListParams.builder().pageSize(2).pageAfter(after).build());
        assertEquals("[https://hooks.test/c]", urls(second));
        // The last page gives no after cursor.
        assertNull(second.getMeta().getPage().getPageAfter());
        // Paging back from the second page's before cursor with the same size must give the first
        // page again, a and b.
        CursorResponseEntity<WebhookDto> back = webhooks.getWebhooks(
            WebhookGetListParams.builder().pageSize(2).pageBefore(second.getMeta().getPage().getPageBefore()).build());
        assertEquals(urls(first), urls(back));
    }

    private static String urls(CursorResponseEntity<WebhookDto> page) {
        return page.getData().stream().map(WebhookDto::getUrl).collect(Collectors.toList()).toString();
    }
}

/*
 * Tests for DataStoresService, run through the inherited adapter. Every store is created with a
 * type, an owner uuid and the data map {score=10}. The DTO that comes back is checked on create,
 * read, partial update and clone. Deletion is tried singly, in bulk, each with and without the
 * extra boolean flag, and by criteria. Listing is checked per site, and each test uses its own
 * site URL so those lists hold only its stores.
 */
package io.mambo.sdk.service.datastore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.datastore.data.DataStoreRequestData;
import io.mambo.sdk.service.datastore.model.DataStoreDto;
import io.mambo.sdk.service.datastore.param.DataStoreDeleteByCriteriaParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DataStoresServiceTest extends AbstractStandInTest {

    private final DataStoresService stores = new DataStoresService(adapter);

    /**
     * Creates a store of the given type and owner under the site. The returned id is what get,
     * update, clone and delete take.
     */
    private DataStoreDto createStore(String site, String type, String owner) {
        DataStoreRequestData data = stores.newDataStoreRequestData();
        data.setType(type);
        // Each store gets the same one-entry map, so createReturnsTheStoreSent and the update test
        // compare against {score=10}.
        data.setData(Collections.singletonMap("score", 10));
        data.setOwnedByUuid(owner);
        return stores.create(site, data);
    }

    /**
     * Asserts that reading the id now fails with MamboApiException and HTTP 404.
     */
    private void assertGone(String id) {
        MamboApiException missing = assertThrows(MamboApiException.class, () -> stores.get(id));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void createReturnsTheStoreSent() {
        DataStoreDto created = createStore("create.com", "quiz", "u1");
        assertEquals("quiz", created.getType());
        assertEquals(Collections.singletonMap("score", 10), created.getData());
    }

    @Test
    void getById() {
        DataStoreDto created = createStore("get.com", "quiz", "u1");
        assertEquals(created, stores.get(created.getId()));
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        DataStoreDto created = createStore("update.com", "quiz", "u1");
        DataStoreRequestData data = stores.newDataStoreRequestData();
        // Only the data map is sent. The type must stay quiz while score moves from 10 to 20.
        data.setData(Collections.singletonMap("score", 20));
        DataStoreDto updated = stores.update(created.getId(), data);
        assertEquals(Collections.singletonMap("score", 20), updated.getData());
        assertEquals("quiz", updated.getType());
    }

    @Test
    void cloneMakesANewStore() {
        DataStoreDto created = createStore("clone.com", "quiz", "u1");
        DataStoreDto clone = stores.clone(created.getId());
        // The clone gets a new id but keeps the type quiz.
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("quiz", clone.getType());
    }

    @Test
    void deleteWithAndWithoutSystemStores() {
        DataStoreDto one = createStore("delete.com", "quiz", "u1");
        DataStoreDto two = createStore("delete.com", "quiz", "u1");
        assertTrue(stores.delete(one.getId()).getStatus());
        // The second delete passes the boolean flag as true. Either form must report status true
        // and remove an ordinary store.
        assertTrue(stores.delete(two.getId(), true).getStatus());
        assertGone(one.getId());
        assertGone(two.getId());
    }

    @Test
    void bulkDeleteRemovesTheStoresNamed() {
        DataStoreDto one = createStore("bulk.com", "one", "u1");
        DataStoreDto two = createStore("bulk.com", "two", "u1");
        createStore("bulk.com", "kept", "u1");
        // The bulk delete is called once with the flag and once without. Each call names one id,
        // so only kept remains listed.
        assertTrue(stores.deleteDataStores(new DeleteRequestData(one.getId()), true).getStatus());
        assertTrue(stores.deleteDataStores(new DeleteRequestData(two.getId())).getStatus());
        assertEquals("[kept]", types("bulk.com"));
    }

    @Test
    void deleteByCriteriaRemovesOnlyTheMatchingStores() {
        createStore("criteria.com", "quiz", "u1");
        createStore("criteria.com", "quiz", "u2");
        createStore("criteria.com", "poll", "u1");
        createStore("other.com", "quiz", "u1");
        // The criteria are site criteria.com, type quiz and owner u1. Of the four stores, only the
        // first matches all three. The quiz owned by u2, the poll and the quiz on other.com stay,
        // giving [quiz, poll] and [quiz].
        assertTrue(stores.deleteDataStoresByCriteria(DataStoreDeleteByCriteriaParams.builder()
            .siteUrl("criteria.com").type("quiz").ownedByUuids(Arrays.asList("u1")).build()).getStatus());
        assertEquals("[quiz, poll]", types("criteria.com"));
        assertEquals("[quiz]", types("other.com"));
    }

    @Test
    void listKeepsToTheSite() {
        createStore("list.com", "a", "u1");
        createStore("list.com", "b", "u1");
        createStore("elsewhere.com", "c", "u1");
        assertEquals("[a, b]", types("list.com"));
    }

    /**
     * Lists the site's stores and joins their types in returned order, such as [a, b].
     */
    private String types(String site) {
        List<DataStoreDto> list = stores.getDataStores(site);
        return list.stream().map(DataStoreDto::getType).collect(Collectors.toList()).toString();
    }
}

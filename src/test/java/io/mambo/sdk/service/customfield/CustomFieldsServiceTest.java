/*
 * Tests for CustomFieldsService, run through the adapter this class inherits. Each test builds
 * request data with newCustomFieldRequestData, sends it, and checks the CustomFieldDto that comes
 * back or is read again. Together the tests cover create, read by id, partial update, clone,
 * single and bulk delete, and listing by site. Each test uses a site URL of its own, so the list
 * assertions count only the fields that test made.
 */
package io.mambo.sdk.service.customfield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.customfield.data.CustomFieldRequestData;
import io.mambo.sdk.service.customfield.model.CustomFieldDto;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CustomFieldsServiceTest extends AbstractStandInTest {

    /**
     * The initializer reads the inherited adapter, so the adapter must already be set when each
     * test instance is built.
     */
    private final CustomFieldsService fields = new CustomFieldsService(adapter);

    /**
     * Creates a field with target type user and field type text under the site. The returned DTO
     * carries the server-assigned id that get, update, clone and delete take.
     */
    private CustomFieldDto createField(String site, String name) {
        CustomFieldRequestData data = fields.newCustomFieldRequestData();
        data.setTargetType("user");
        data.setFieldName(name);
        data.setFieldType("text");
        return fields.create(site, data);
    }

    @Test
    void createReturnsTheFieldSent() {
        CustomFieldDto created = createField("create.com", "nickname");
        assertEquals("user", created.getTargetType());
        assertEquals("nickname", created.getFieldName());
        assertEquals("text", created.getFieldType());
    }

    @Test
    void getById() {
        CustomFieldDto created = createField("get.com", "city");
        assertEquals(created, fields.get(created.getId()));
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        CustomFieldDto created = createField("update.com", "old");
        // Only the name is set on fresh request data. The check that the type is still text shows
        // that unset properties leave the stored values alone.
        CustomFieldRequestData data = fields.newCustomFieldRequestData();
        data.setFieldName("new");
        CustomFieldDto updated = fields.update(created.getId(), data);
        assertEquals("new", updated.getFieldName());
        assertEquals("text", updated.getFieldType());
    }

    @Test
    void cloneMakesANewField() {
        CustomFieldDto created = createField("clone.com", "twin");
        CustomFieldDto clone = fields.clone(created.getId());
        // The clone must get an id of its own while keeping the field name.
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("twin", clone.getFieldName());
    }

    @Test
    void deleteRemovesTheField() {
        CustomFieldDto created = createField("delete.com", "gone");
        assertTrue(fields.delete(created.getId()).getStatus());
        // After deletion, a get must fail with MamboApiException carrying HTTP 404.
        MamboApiException missing = assertThrows(MamboApiException.class, () -> fields.get(created.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void bulkDeleteRemovesTheFieldsNamed() {
        CustomFieldDto one = createField("bulk.com", "one");
        CustomFieldDto two = createField("bulk.com", "two");
        createField("bulk.com", "kept");
        // Only the ids of one and two are passed, so the field named kept must stay listed for the
        // site.
        assertTrue(fields.deleteCustomFields(new DeleteRequestData(one.getId(), two.getId())).getStatus());
        assertEquals("[kept]", names(fields.getCustomFields("bulk.com")));
    }

    @Test
    void listKeepsToTheSite() {
        createField("list.com", "a");
        createField("list.com", "b");
        createField("other.com", "c");
        assertEquals("[a, b]", names(fields.getCustomFields("list.com")));
    }

    /**
     * Joins the field names in list order with List.toString, such as [a, b], so the assertions
     * also check the order the service returns.
     */
    private static String names(java.util.List<CustomFieldDto> list) {
        return list.stream().map(CustomFieldDto::getFieldName).collect(Collectors.toList()).toString();
    }
}

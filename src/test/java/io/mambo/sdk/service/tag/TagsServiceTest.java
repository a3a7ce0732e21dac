/*
 * Tests for TagsService. Tags are created with a display name and a tag value under a site, then
 * read back by id and by site plus tag value. They are also updated partially, cloned, deleted
 * singly and in bulk, and listed per site. The last tests add, update and delete custom field
 * values, and upload an image as a custom field. Each test uses its own site URL, so the list
 * checks see only that test's tags.
 */
package io.mambo.sdk.service.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;
import io.mambo.sdk.service.tag.data.TagRequestData;
import io.mambo.sdk.service.tag.model.TagDto;

import java.io.File;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class TagsServiceTest extends AbstractStandInTest {

    private final TagsService tags = new TagsService(adapter);

    /**
     * Creates a tag with the given name and tag value under the site. The returned DTO carries the
     * id that the other calls take.
     */
    private TagDto createTag(String site, String name, String value) {
        TagRequestData data = tags.newTagRequestData();
        data.setName(name);
        data.setTag(value);
        return tags.create(site, data);
    }


    @Test
    void createThenGetByIdAndByValue() {
        TagDto created = createTag("create.com", "Gold", "gold");
        assertEquals("Gold", created.getName());
        assertEquals(created, tags.get(created.getId()));
        // A tag can be fetched by site and tag value as well as by id, and both must equal the
        // create answer.
        assertEquals(created, tags.get("create.com", "gold"));
    }

    @Test
    void listKeepsToTheSite() {
        createTag("list.com", "A", "a");
        createTag("list.com", "B", "b");
        createTag("other.com", "C", "c");
        // Joins the names of list.com's tags in returned order. The tag on other.com must not
        // appear.
        assertEquals("[A, B]", tags.getTags("list.com").stream().map(TagDto::getName)
            .collect(Collectors.toList()).toString());
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        TagDto created = createTag("update.com", "Old", "kept");
        TagRequestData data = tags.newTagRequestData();
        data.setName("New");
        // Only the name is sent, so the tag value kept must remain.
        TagDto updated = tags.update(created.getId(), data);
        assertEquals("New", updated.getName());
        assertEquals("kept", updated.getTag());
    }

    @Test
    void cloneMakesANewTag() {
        TagDto created = createTag("clone.com", "Twin", "twin");
        TagDto clone = tags.clone(created.getId());
        // The clone gets a new id but keeps the name.
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getName());
    }

    @Test
    void deleteAndBulkDelete() {
        TagDto one = createTag("delete.com", "One", "one");
        TagDto two = createTag("delete.com", "Two", "two");
        TagDto three = createTag("delete.com", "Three", "three");
        assertTrue(tags.delete(one.getId()).getStatus());
        // One delete is single and two are bulk. With all three gone the site list is empty and a
        // get of one answers 404.
        assertTrue(tags.deleteTags(new DeleteRequestData(two.getId(), three.getId())).getStatus());
        assertTrue(tags.getTags("delete.com").isEmpty());
        MamboApiException missing = assertThrows(MamboApiException.class, () -> tags.get(one.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void customFieldsAddUpdateDelete() {
        String id = createTag("fields.com", "Fields", "fields").getId();
        // Adds colour=red and size=L. The update changes colour to blue, the first entry. Deleting
        // colour by name with a null value leaves only [size].
        tags.addCustomFields(id, new CustomFieldValueRequestData(field("colour", "red"), field("size", "L")));
        TagDto updated = tags.updateCustomFields(id, new CustomFieldValueRequestData(field("colour", "blue")));
        assertEquals("blue", updated.getCustomFields().get(0).getValue());
        TagDto deleted = tags.deleteCustomFields(id, new CustomFieldValueRequestData(field("colour", null)));
        assertEquals("[size]", deleted.getCustomFields().stream().map(CustomFieldValueDto::getName)
            .collect(Collectors.toList()).toString());
    }

    @Test
    void imageCustomFieldIsUploaded() throws Exception {
        String id = createTag("image.com", "Image", "image").getId();
        File image = imageFile("logo");
        // An image field is added with a null value. The answer stores the uploaded file's name as
        // its value, and it is the tag's only custom field.
        TagDto tag = tags.addCustomField(id, field("logo", null), image);
        assertEquals("logo", tag.getCustomFields().get(0).getName());
        assertEquals(image.getName(), tag.getCustomFields().get(0).getValue());
    }
}

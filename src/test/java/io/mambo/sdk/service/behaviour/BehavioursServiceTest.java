/*
 * Tests BehavioursService by creating behaviours through the inherited adapter and then reading,
 * updating, cloning, listing, deleting and uploading to them. Each test works under its own site
 * URL, so the site-filtered lists only see behaviours made in that test. The create helper picks
 * simple or flexible attrs, and the list tests rely on that choice to split results by kind. The
 * custom-field test chains several calls on one behaviour, so each assertion depends on the state
 * left by the call before it.
 */
package io.mambo.sdk.service.behaviour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.behaviour.data.BehaviourRequestData;
import io.mambo.sdk.service.behaviour.model.BehaviourDto;
import io.mambo.sdk.service.behaviour.model.LimitDto;
import io.mambo.sdk.service.behaviour.model.attributes.FlexibleAttrs;
import io.mambo.sdk.service.behaviour.model.attributes.SimpleAttrs;
import io.mambo.sdk.service.behaviour.model.metadata.AndMetadataConditionDto;
import io.mambo.sdk.service.behaviour.model.metadata.OrMetadataConditionDto;
import io.mambo.sdk.service.behaviour.param.BehaviourGetListParams;
import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.data.DeleteRequestData;
import io.mambo.sdk.service.common.model.recurrence.VariablePeriodRecurrenceDto;
import io.mambo.sdk.service.common.model.recurrence.period.VariablePeriodDto;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class BehavioursServiceTest extends AbstractStandInTest {

    /**
     * Built on the adapter inherited from AbstractStandInTest; JUnit 5 makes a new test instance
     * per method by default, so each test gets a fresh service object.
     */
    private final BehavioursService behaviours = new BehavioursService(adapter);

    /**
     * Sets only the name and the attrs kind: true gives FlexibleAttrs and false gives SimpleAttrs.
     * It returns the DTO from the create call, which carries the id that later get, update and
     * delete calls need.
     */
    private BehaviourDto create(String site, String name, boolean flexible) {
        BehaviourRequestData data = behaviours.newBehaviourRequestData();
        data.setName(name);
        data.setAttrs(flexible ? new FlexibleAttrs() : new SimpleAttrs());
        return behaviours.create(site, data);
    }

    /**
     * Joins the names with List.toString, so assertions also check order; behaviours named Simple
     * then Flexible give "[Simple, Flexible]".
     */
    private static String names(List<BehaviourDto> list) {
        return list.stream().map(BehaviourDto::getName).collect(Collectors.toList()).toString();
    }


    @Test
    void createThenGet() {
        BehaviourDto created = create("create.com", "Visit", false);
        assertEquals("Visit", created.getName());
        // Compares the whole DTO, so get must return every field exactly as create returned it.
        assertEquals(created, behaviours.get(created.getId()));
    }

    @Test
    void readsBackAttrsMetadataAndLimit() {
        FlexibleAttrs attrs = new FlexibleAttrs();
        attrs.setBehaviourId("parent");
        // Nests an Or condition and an empty And condition inside an And condition, so the
        // equality check below covers both condition kinds after a round trip.
        attrs.setMetadata(new AndMetadataConditionDto(Arrays.asList(new OrMetadataConditionDto(),
            new AndMetadataConditionDto())));
        VariablePeriodDto period = new VariablePeriodDto();
        period.setUnit("day");
        period.setInterval(7);
        VariablePeriodRecurrenceDto window = new VariablePeriodRecurrenceDto();
        window.setPeriod(period);
        LimitDto limit = new LimitDto();
        limit.setCount(3);
        // The limit allows a count of 3 within a variable-period window of 7 days.
        limit.setExpiration(window);
        BehaviourRequestData data = behaviours.newBehaviourRequestData();
        data.setAttrs(attrs);
        data.setLimit(limit);

        // Reads the behaviour back with get instead of using the create response, so the
        // assertions check the stored form.
        BehaviourDto read = behaviours.get(behaviours.create("poly.com", data).getId());
        assertEquals(attrs, read.getAttrs());
        assertEquals(limit, read.getLimit());
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        BehaviourDto created = create("update.com", "Old", true);
        BehaviourRequestData data = behaviours.newBehaviourRequestData();
        // Only the verb is set, so the name "Old" and the flexible attrs given at create time must
        // survive the update.
        data.setVerb("visited");
        BehaviourDto updated = behaviours.update(created.getId(), data);
        assertEquals("visited", updated.getVerb());
        assertEquals("Old", updated.getName());
        assertEquals("flexible", updated.getAttrs().getType());
    }

    @Test
    void cloneMakesANewBehaviour() {
        BehaviourDto created = create("clone.com", "Twin", false);
        BehaviourDto clone = behaviours.clone(created.getId());
        // The clone gets a new id but keeps the name.
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getName());
    }

    @Test
    void deleteAndBulkDelete() {
        BehaviourDto one = create("delete.com", "One", false);
        BehaviourDto two = create("delete.com", "Two", false);
        BehaviourDto three = create("delete.com", "Three", true);
        // Removes one behaviour alone and the other two in a single bulk call; both calls report
        // status true and the site's list ends up empty.
        assertTrue(behaviours.delete(one.getId()).getStatus());
        assertTrue(behaviours.deleteBehaviours(new DeleteRequestData(two.getId(), three.getId())).getStatus());
        assertTrue(behaviours.getBehaviours("delete.com").isEmpty());
        // Reading a deleted id fails with MamboApiException carrying HTTP 404.
        MamboApiException missing = assertThrows(MamboApiException.class, () -> behaviours.get(one.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void listsKeepToTheSiteAndKind() {
        create("list.com", "Simple", false);
        create("list.com", "Flexible", true);
        create("other.com", "Elsewhere", false);
        // The site filter leaves out the behaviour on other.com, and the results come back in
        // creation order.
        assertEquals("[Simple, Flexible]",
            names(behaviours.getBehaviours(BehaviourGetListParams.builder().siteUrl("list.com").build())));
        assertEquals("[Simple]", names(behaviours.getSimpleBehaviours("list.com")));
        assertEquals("[Flexible]", names(behaviours.getFlexibleBehaviours("list.com")));
    }

    @Test
    void uploadImageAnswersTheBehaviour() throws Exception {
        BehaviourDto created = create("image.com", "Pictured", false);
        File image = imageFile("behaviour");
        // The upload answers with the behaviour itself, so its id and name match those from
        // create.
        BehaviourDto uploaded = behaviours.uploadImage(created.getId(), image);
        assertEquals(created.getId(), uploaded.getId());
        assertEquals("Pictured", uploaded.getName());
    }

    @Test
    void customFieldsAddUpdateDeleteAndImage() throws Exception {
        String id = create("fields.com", "Fields", false).getId();
        // Adds colour=red and size=L; updating colour to blue keeps it at index 0, so field order
        // holds across updates.
        behaviours.addCustomFields(id, new CustomFieldValueRequestData(field("colour", "red"), field("size", "L")));
        BehaviourDto updated = behaviours.updateCustomFields(id, new CustomFieldValueRequestData(field("colour", "blue")));
        assertEquals("blue", updated.getCustomFields().get(0).getValue());
        // A delete entry with a null value still removes colour, which leaves only size=L.
        BehaviourDto deleted = behaviours.deleteCustomFields(id, new CustomFieldValueRequestData(field("colour", null)));
        assertEquals(Arrays.asList(field("size", "L")), deleted.getCustomFields());

        File image = imageFile("logo");
        // When a field is added with a file, its stored value is the file's name, and it lands at
        // index 1 after size.
        BehaviourDto withImage = behaviours.addCustomField(id, field("logo", null), image);
        assertEquals(field("logo", image.getName()), withImage.getCustomFields().get(1));
    }
}

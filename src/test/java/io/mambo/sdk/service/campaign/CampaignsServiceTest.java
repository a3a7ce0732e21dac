/*
 * Tests CampaignsService itself: create with UI settings, cursor paging, search, partial update,
 * delete, and the draft lifecycle of publish and discard. It also checks a clone that copies pages
 * and questions. Each test uses its own site URL, so site lists and searches only see campaigns
 * from that test. The lifecycle tests depend on call order, because publish and discard act on the
 * state left by the create and update before them.
 */
package io.mambo.sdk.service.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.campaign.data.CampaignRequestData;
import io.mambo.sdk.service.campaign.data.page.CampaignPageRequestData;
import io.mambo.sdk.service.campaign.data.question.CampaignQuestionRequestData;
import io.mambo.sdk.service.campaign.model.campaign.CampaignDto;
import io.mambo.sdk.service.campaign.model.campaign.UiSettings;
import io.mambo.sdk.service.campaign.model.page.CampaignPageDto;
import io.mambo.sdk.service.campaign.model.question.CampaignQuestionDto;
import io.mambo.sdk.service.campaign.model.shared.NavigationButton;
import io.mambo.sdk.service.campaign.param.CampaignGetListParams;
import io.mambo.sdk.service.campaign.param.CampaignSearchParams;
import io.mambo.sdk.service.common.model.response.CursorResponseEntity;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CampaignsServiceTest extends AbstractStandInTest {

    private final CampaignsService campaigns = new CampaignsService(adapter);

    /**
     * Sets only the name, so a new campaign starts as an unpublished draft.
     */
    private CampaignDto create(String site, String name) {
        CampaignRequestData data = campaigns.newCampaignRequestData();
        data.setName(name);
        return campaigns.create(site, data);
    }

    /**
     * Reads names from one cursor page only and joins them with List.toString, so order counts;
     * campaigns A and B give "[A, B]".
     */
    private static String names(CursorResponseEntity<CampaignDto> page) {
        return page.getData().stream().map(CampaignDto::getName).collect(Collectors.toList()).toString();
    }

    @Test
    void createThenGet() {
        CampaignRequestData data = campaigns.newCampaignRequestData();
        data.setName("Survey");
        UiSettings ui = new UiSettings();
        NavigationButton next = new NavigationButton();
        next.setLabel("Next");
        ui.setDefaultNextPageButton(next);
        data.setUi(ui);
        CampaignDto created = campaigns.create("create.com", data);
        assertEquals("Survey", created.getName());
        // The UI settings sent on the request come back under settings.
        assertEquals("Next", created.getSettings().getUi().getDefaultNextPageButton().getLabel());
        assertEquals(created, campaigns.get(created.getId()));
    }

    @Test
    void listIsCursorPaged() {
        create("list.com", "A");
        create("list.com", "B");
        create("list.com", "C");
        create("other.com", "D");
        CursorResponseEntity<CampaignDto> first = campaigns.getCampaigns(
            CampaignGetListParams.builder().siteUrl("list.com").pageSize(2).build());
        assertEquals("[A, B]", names(first));
        assertEquals("[C]", names(campaigns.getCampaigns(CampaignGetListParams.builder().siteUrl("list.com")
            .pageAfter(first.getMeta().getPage().getPageAfter()).build())));
        // The overload that takes only the site returns all three.
        assertEquals("[A, B, C]", names(campaigns.getCampaigns("list.com")));
    }

    @Test
    void searchMatchesTheName() {
        create("search.com", "Summer quiz");
        create("search.com", "Winter poll");
        // "QUIZ" matches "Summer quiz", so the search ignores case, and "Winter poll" is left out.
        assertEquals("[Summer quiz]", names(campaigns.search(
            CampaignSearchParams.builder().siteUrl("search.com").searchQuery("QUIZ").build())));
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        CampaignDto created = create("update.com", "Old");
        CampaignRequestData data = campaigns.newCampaignRequestData();
        // Only active is sent, so the name "Old" stays.
        data.setActive(true);
        CampaignDto updated = campaigns.update(created.getId(), data);
        assertTrue(updated.getActive());
        assertEquals("Old", updated.getName());
    }

    @Test
    void deleteRemovesTheCampaign() {
        CampaignDto created = create("delete.com", "Gone");
        assertTrue(campaigns.delete(created.getId()).getStatus());
        MamboApiException missing = assertThrows(MamboApiException.class, () -> campaigns.get(created.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void publishMakesTheDraftPublished() {
        CampaignDto created = create("publish.com", "Draft");
        // A new campaign has unpublished changes. Publishing clears the flag, sets publishedOn and
        // makes the revision 1.
        assertTrue(created.getHasUnpublishedChanges());
        assertTrue(campaigns.publish(created.getId()).getStatus());
        CampaignDto published = campaigns.get(created.getId());
        assertFalse(published.getHasUnpublishedChanges());
        assertNotNull(published.getPublishedOn());
        assertEquals(1L, published.getRevision());
    }

    @Test
    void discardChangesRestoresThePublishedCampaign() {
        CampaignDto created = create("discard.com", "Kept");
        // Discard fails before the first publish because there is no published state to go back
        // to.
        assertThrows(MamboApiException.class, () -> campaigns.discardChanges(created.getId()));
        campaigns.publish(created.getId());
        CampaignRequestData data = campaigns.newCampaignRequestData();
        data.setName("Changed");
        // Renaming after publish marks the campaign as changed, and discard then restores the
        // published name "Kept".
        assertTrue(campaigns.update(created.getId(), data).getHasUnpublishedChanges());
        assertTrue(campaigns.discardChanges(created.getId()).getStatus());
        CampaignDto restored = campaigns.get(created.getId());
        assertEquals("Kept", restored.getName());
        assertFalse(restored.getHasUnpublishedChanges());
    }

    @Test
    void cloneCopiesThePagesAndQuestions() {
        CampaignDto created = create("clone.com", "Twin");
        // Published before the page and question are added, so the source has publishedOn set
        // while the clone checked below has none.
        campaigns.publish(created.getId());
        CampaignPageRequestData page = campaigns.pages().newCampaignPageRequestData();
        page.setTitle("Only page");
        CampaignPageDto original = campaigns.pages().create(created.getId(), page);
        CampaignQuestionRequestData question = campaigns.questions().newCampaignQuestionRequestData();
        question.setPageId(original.getId());
        question.setText("Why?");
        campaigns.questions().create(created.getId(), question);

        CampaignDto clone = campaigns.clone(created.getId());
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getName());
        assertNull(clone.getPublishedOn());
        CampaignPageDto clonedPage = campaigns.pages().getPages(clone.getId()).getData().get(0);
        assertEquals("Only page", clonedPage.getSettings().getTitle());
        CampaignQuestionDto clonedQuestion = campaigns.questions().getQuestions(clone.getId()).getData().get(0);
        // The cloned question points at the cloned page's id, not the original page, so page
        // references are remapped on clone.
        assertEquals(clonedPage.getId(), clonedQuestion.getPageId());
        assertEquals("Why?", clonedQuestion.getSettings().getText());
    }
}

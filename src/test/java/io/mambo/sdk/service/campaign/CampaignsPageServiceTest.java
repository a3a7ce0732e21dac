/*
 * Tests the page service reached through campaigns.pages(), with each test making a fresh campaign
 * on pages.com to hold its pages. It covers create with question-page attributes, offset paging,
 * partial update, clone and delete. Page attributes are read back as a base type and cast to the
 * kind that was sent.
 */
package io.mambo.sdk.service.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.campaign.data.CampaignRequestData;
import io.mambo.sdk.service.campaign.data.page.CampaignPageRequestData;
import io.mambo.sdk.service.campaign.model.page.CampaignPageDto;
import io.mambo.sdk.service.campaign.model.page.attributes.CampaignQuestionPageAttributes;
import io.mambo.sdk.service.campaign.model.shared.NavigationButton;
import io.mambo.sdk.service.campaign.param.page.CampaignPageGetListParams;

import org.junit.jupiter.api.Test;

class CampaignsPageServiceTest extends AbstractStandInTest {

    private final CampaignsService campaigns = new CampaignsService(adapter);
    private final CampaignsPageService pages = campaigns.pages();

    private String campaign() {
        CampaignRequestData data = campaigns.newCampaignRequestData();
        data.setName("Campaign");
        return campaigns.create("pages.com", data).getId();
    }

    /**
     * Sets the title and page number 1; the update test checks that the page number is kept.
     */
    private CampaignPageDto create(String campaignId, String title) {
        CampaignPageRequestData data = pages.newCampaignPageRequestData();
        data.setTitle(title);
        data.setPageNumber(1L);
        return pages.create(campaignId, data);
    }

    @Test
    void createGetAndListIsOffsetPaged() {
        String campaignId = campaign();
        CampaignPageRequestData data = pages.newCampaignPageRequestData();
        data.setTitle("Intro");
        CampaignQuestionPageAttributes attributes = new CampaignQuestionPageAttributes();
        NavigationButton next = new NavigationButton();
        next.setLabel("Go");
        attributes.setNextPageButton(next);
        data.setAttributes(attributes);
        CampaignPageDto created = pages.create(campaignId, data);
        assertEquals(campaignId, created.getCampaignId());
        // getAttributes returns the base attributes type. The cast works only if the stored page
        // comes back as the question-page kind set at creation.
        CampaignQuestionPageAttributes read = (CampaignQuestionPageAttributes) pages.get(created.getId())
            .getSettings().getAttributes();
        assertEquals("Go", read.getNextPageButton().getLabel());

        create(campaignId, "Second");
        // Limit 1 and offset 1 skip "Intro", so the only entry is "Second".
        assertEquals("Second", pages.getPages(CampaignPageGetListParams.builder().campaignId(campaignId)
            .limit(1).offset(1).build()).getData().get(0).getSettings().getTitle());
        // The total counts both pages of the campaign, not the page size.
        assertEquals(2L, pages.getPages(campaignId).getMeta().getPage().getTotal());
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        CampaignPageDto created = create(campaign(), "Old");
        CampaignPageRequestData data = pages.newCampaignPageRequestData();
        data.setTitle("New");
        CampaignPageDto updated = pages.update(created.getId(), data);
        assertEquals("New", updated.getSettings().getTitle());
        // Only the title was sent, so page number 1 from create stays.
        assertEquals(1L, updated.getSettings().getPageNumber());
    }

    @Test
    void cloneAndDelete() {
        CampaignPageDto created = create(campaign(), "Twin");
        CampaignPageDto clone = pages.clone(created.getId());
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getSettings().getTitle());
        // Unlike a distribution, a deleted page gives 404 at once, with no publish in between.
        assertTrue(pages.delete(created.getId()).getStatus());
        assertEquals(404, assertThrows(MamboApiException.class, () -> pages.get(created.getId()))
            .getHttpStatus().value());
    }
}

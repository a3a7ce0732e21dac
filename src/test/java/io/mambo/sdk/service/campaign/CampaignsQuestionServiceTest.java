/*
 * Tests the question service reached through campaigns.questions(): create with email attributes,
 * offset paging, partial update, clone and delete. Questions are created under a fresh campaign
 * each time. They carry the literal page id "page-1", and no page with that id is made first, so
 * create accepts a page id as given.
 */
package io.mambo.sdk.service.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.campaign.data.CampaignRequestData;
import io.mambo.sdk.service.campaign.data.question.CampaignQuestionRequestData;
import io.mambo.sdk.service.campaign.model.question.CampaignQuestionDto;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionEmailAttributes;
import io.mambo.sdk.service.campaign.param.question.CampaignQuestionGetListParams;

import org.junit.jupiter.api.Test;

class CampaignsQuestionServiceTest extends AbstractStandInTest {

    private final CampaignsService campaigns = new CampaignsService(adapter);
    private final CampaignsQuestionService questions = campaigns.questions();

    private String campaign() {
        CampaignRequestData data = campaigns.newCampaignRequestData();
        data.setName("Campaign");
        return campaigns.create("questions.com", data).getId();
    }

    /**
     * Sets the page id "page-1" and the text; the update test checks that the page id is kept.
     */
    private CampaignQuestionDto create(String campaignId, String text) {
        CampaignQuestionRequestData data = questions.newCampaignQuestionRequestData();
        data.setPageId("page-1");
        data.setText(text);
        return questions.create(campaignId, data);
    }

    @Test
    void createGetAndListIsOffsetPaged() {
        String campaignId = campaign();
        CampaignQuestionRequestData data = questions.newCampaignQuestionRequestData();
        data.setPageId("page-1");
        data.setText("Your email?");
        data.setAttributes(new QuestionEmailAttributes());
        CampaignQuestionDto created = questions.create(campaignId, data);
        assertEquals("page-1", created.getPageId());
        // Checks that the attributes read back keep their email type, not just the base type.
        assertInstanceOf(QuestionEmailAttributes.class, questions.get(created.getId()).getSettings().getAttributes());

        create(campaignId, "Second");
        // Limit 1 and offset 1 skip "Your email?", leaving "Second".
        assertEquals("Second", questions.getQuestions(CampaignQuestionGetListParams.builder().campaignId(campaignId)
            .limit(1).offset(1).build()).getData().get(0).getSettings().getText());
        // The total of 2 counts every question in the campaign.
        assertEquals(2L, questions.getQuestions(campaignId).getMeta().getPage().getTotal());
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        CampaignQuestionDto created = create(campaign(), "Old");
        CampaignQuestionRequestData data = questions.newCampaignQuestionRequestData();
        data.setText("New");
        CampaignQuestionDto updated = questions.update(created.getId(), data);
        assertEquals("New", updated.getSettings().getText());
        // Only the text was sent, so the page id from create stays.
        assertEquals("page-1", updated.getPageId());
    }

    @Test
    void cloneAndDelete() {
        CampaignQuestionDto created = create(campaign(), "Twin");
        CampaignQuestionDto clone = questions.clone(created.getId());
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getSettings().getText());
        // A deleted question gives 404 straight away.
        assertTrue(questions.delete(created.getId()).getStatus());
        assertEquals(404, assertThrows(MamboApiException.class, () -> questions.get(created.getId()))
            .getHttpStatus().value());
    }
}

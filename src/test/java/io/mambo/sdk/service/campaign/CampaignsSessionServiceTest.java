/*
 * Drives CampaignsSessionService through a respondent's whole path. survey() builds the fixture in
 * order: a campaign, three numbered pages, a radio question and a text-box question, one
 * distribution, then publish. It keeps the ids in fields that the start, answer and complete
 * helpers read, so every test calls survey() before using them. Sessions start per uuid on the
 * distribution, move forward one page per submitPage, and feed the results, lists and exports that
 * the later tests read back.
 */
package io.mambo.sdk.service.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.campaign.data.CampaignRequestData;
import io.mambo.sdk.service.campaign.data.distribution.CampaignDistributionRequestData;
import io.mambo.sdk.service.campaign.data.page.CampaignPageRequestData;
import io.mambo.sdk.service.campaign.data.question.CampaignQuestionRequestData;
import io.mambo.sdk.service.campaign.data.question.attributes.QuestionAttributesRequestData;
import io.mambo.sdk.service.campaign.data.question.attributes.QuestionOptionRequestData;
import io.mambo.sdk.service.campaign.data.question.attributes.QuestionRadioAttributesRequestData;
import io.mambo.sdk.service.campaign.data.session.CreateCampaignSessionRequestData;
import io.mambo.sdk.service.campaign.data.session.response.PageResponseData;
import io.mambo.sdk.service.campaign.data.session.response.QuestionResponseData;
import io.mambo.sdk.service.campaign.model.page.attributes.CampaignEndPageAttributes;
import io.mambo.sdk.service.campaign.model.page.attributes.CampaignPageAttributes;
import io.mambo.sdk.service.campaign.model.page.attributes.CampaignQuestionPageAttributes;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionTextBoxAttributes;
import io.mambo.sdk.service.campaign.model.results.CampaignResultsDetailsDto;
import io.mambo.sdk.service.campaign.model.results.QuestionResultsDto;
import io.mambo.sdk.service.campaign.model.session.ActiveSessionDto;
import io.mambo.sdk.service.campaign.model.session.CampaignSessionDto;
import io.mambo.sdk.service.campaign.model.session.rendered.RenderedOptionDto;
import io.mambo.sdk.service.campaign.model.session.rendered.RenderedPageDto;
import io.mambo.sdk.service.campaign.model.session.rendered.RenderedQuestionRadioAttributesDto;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionCreatePreviewParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionExportCampaignListParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGetCampaignListParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionGetListParams;
import io.mambo.sdk.service.campaign.param.session.CampaignSessionStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Sessions and results, on a published survey of two question pages and an end page. */
class CampaignsSessionServiceTest extends AbstractStandInTest {

    private final CampaignsService campaigns = new CampaignsService(adapter);
    private final CampaignsSessionService sessions = campaigns.sessions();

    /**
     * Set by survey(); page() and question() read campaignId, so survey assigns it before calling
     * them.
     */
    private String campaignId;
    private String distributionId;
    private String colourId;
    private String commentId;

    private void survey() {
        CampaignRequestData campaign = campaigns.newCampaignRequestData();
        campaign.setName("Survey");
        campaignId = campaigns.create("sessions.com", campaign).getId();
        // The numbers set page order: a session starts on 1, "Colours", moves to 2, "Comments",
        // and ends on 3, "Thanks".
        String colours = page(1L, "Colours", new CampaignQuestionPageAttributes());
        String comments = page(2L, "Comments", new CampaignQuestionPageAttributes());
        page(3L, "Thanks", new CampaignEndPageAttributes());
        QuestionRadioAttributesRequestData radio = new QuestionRadioAttributesRequestData();
        // Options red and blue render with the labels Red and Blue, in that order.
        radio.setOptions(Arrays.asList(option("red", "Red"), option("blue", "Blue")));
        colourId = question(colours, "Favourite colour?", radio);
        commentId = question(comments, "Anything else?", new QuestionTextBoxAttributes());
        CampaignDistributionRequestData distribution = campaigns.distributions().newCampaignDistributionRequestData();
        distribution.setName("Web");
        distributionId = campaigns.distributions().create(campaignId, distribution).getId();
        // Publish comes last, after all pages, questions and the distribution exist.
        campaigns.publish(campaignId);
    }

    private String page(long number, String title, CampaignPageAttributes attributes) {
        CampaignPageRequestData page = campaigns.pages().newCampaignPageRequestData();
        page.setPageNumber(number);
        page.setTitle(title);
        page.setAttributes(attributes);
        return campaigns.pages().create(campaignId, page).getId();
    }

    private static QuestionOptionRequestData option(String id, String label) {
        QuestionOptionRequestData option = new QuestionOptionRequestData();
        option.setOptionId(id);
        option.setLabel(label);
        return option;
    }

    private String question(String pageId, String text, QuestionAttributesRequestData attributes) {
        CampaignQuestionRequestData question = campaigns.questions().newCampaignQuestionRequestData();
        question.setPageId(pageId);
        question.setText(text);
        question.setAttributes(attributes);
        return campaigns.questions().create(campaignId, question).getId();
    }

    /**
     * The uuid is the respondent's identity; it is read back later as the session's
     * userIdentification uuid.
     */
    private ActiveSessionDto start(String uuid) {
        CreateCampaignSessionRequestData data = sessions.newCreateCampaignSessionRequestData();
        data.setUuid(uuid);
        return sessions.create(distributionId, data);
    }

    /**
     * A non-null optionId becomes a single selected option; otherwise the text is sent as a free
     * response. For example, answer(colourId, "red", null) selects red and answer(commentId, null,
     * "Nice") sends text. Either way the page carries exactly one response.
     */
    private PageResponseData answer(String questionId, String optionId, String text) {
        QuestionResponseData response = new QuestionResponseData();
        response.setQuestionId(questionId);
        if (optionId != null) {
            response.setSelectedOptions(Collections.singletonList(optionId));
        } else {
            response.setResponse(text);
        }
        PageResponseData page = sessions.newPageResponseData();
        page.setResponses(Collections.singletonList(response));
        return page;
    }

    /**
     * Submits both question pages in turn, so the returned session already stands on the end page.
     */
    private ActiveSessionDto complete(String uuid, String optionId) {
        String id = start(uuid).getId();
        sessions.submitPage(id, answer(colourId, optionId, null));
        return sessions.submitPage(id, answer(commentId, null, "Nice"));
    }

    @Test
    void startShowsTheFirstPage() {
        survey();
        RenderedPageDto page = start("ann").getCurrentPage();
        assertEquals("Colours", page.getTitle());
        assertEquals(1L, page.getDisplayPageNumber());
        // The cast holds because the first question on page 1 is the radio question.
        RenderedQuestionRadioAttributesDto radio = (RenderedQuestionRadioAttributesDto) page.getQuestions().get(0)
            .getAttributes();
        assertEquals("[Red, Blue]", radio.getOptions().stream().map(RenderedOptionDto::getLabel)
            .collect(Collectors.toList()).toString());
    }

    @Test
    void previewStartsOnTheCampaign() {
        survey();
        // A preview made from the campaign id alone starts on page 1 and records previewOf; the
        // params form with a distribution records that distribution instead.
        ActiveSessionDto preview = sessions.createPreview(campaignId);
        assertEquals("Colours", preview.getCurrentPage().getTitle());
        assertEquals(campaignId, sessions.get(preview.getId()).getPreviewOf());
        ActiveSessionDto onDistribution = sessions.createPreview(CampaignSessionCreatePreviewParams.builder()
            .campaignId(campaignId).distributionId(distributionId).build());
        assertEquals(distributionId, sessions.get(onDistribution.getId()).getDistributionId());
    }

    @Test
    void submitPageStoresTheAnswersAndShowsTheNextPage() {
        survey();
        String id = start("ann").getId();
        // submitPage answers with the next page. The stored answer sits in the first response of
        // the first page entry.
        assertEquals("Comments", sessions.submitPage(id, answer(colourId, "red", null)).getCurrentPage().getTitle());
        assertEquals(Collections.singletonList("red"),
            sessions.get(id).getResponses().get(0).getResponses().get(0).getSelectedOptions());
    }

    @Test
    void goToPreviousPageShowsTheAnswersGiven() {
        survey();
        String id = start("ann").getId();
        sessions.submitPage(id, answer(colourId, "blue", null));
        // Going back shows page 1 again, with the answer already given in previousAnswers.
        ActiveSessionDto back = sessions.goToPreviousPage(id);
        assertEquals("Colours", back.getCurrentPage().getTitle());
        assertEquals(Collections.singletonList("blue"), back.getPreviousAnswers().get(0).getSelectedOptions());
    }

    @Test
    void getCurrentPageReadsWhereTheSessionIs() {
        survey();
        String id = start("ann").getId();
        sessions.submitPage(id, answer(colourId, "red", null));
        // getCurrentPage reads the position without submitting anything.
        assertEquals("Comments", sessions.getCurrentPage(id).getCurrentPage().getTitle());
    }

    @Test
    void sessionWalkedToTheEndShowsItsAnswersInTheResults() {
        survey();
        ActiveSessionDto done = complete("ann", "red");
        // After the last question page the session is on the end page, of type "end", and its
        // status is "completed".
        assertEquals("end", done.getCurrentPage().getType());
        assertEquals("Thanks", done.getCurrentPage().getTitle());
        assertEquals("completed", sessions.get(done.getId()).getStatus());
        MamboApiException again = assertThrows(MamboApiException.class,
            () -> sessions.submitPage(done.getId(), answer(commentId, null, "More")));
        // Submitting to a completed session is refused with HTTP 400.
        assertEquals(400, again.getHttpStatus().value());
        String open = start("bob").getId();
        sessions.submitPage(open, answer(colourId, "blue", null));
        // Bob answers only the colour page, so his session stays active. A preview session also
        // answers blue.
        sessions.submitPage(sessions.createPreview(campaignId).getId(), answer(colourId, "blue", null));

        CampaignResultsDetailsDto details = campaigns.getResults(campaignId).getDetails();
        // One completed and one active session are counted. The colour question has 2 responders
        // although ann, bob and the preview all answered it, so the preview is not counted; the
        // options split as Red=1 and Blue=1.
        assertEquals(1L, details.getCompletedSessions());
        assertEquals(1L, details.getActiveSessions());
        QuestionResultsDto colour = details.getQuestionResults().get(0);
        assertEquals(colourId, colour.getQuestionId());
        assertEquals(2L, colour.getNResponders());
        assertEquals("Red=1, Blue=1", colour.getOptionResults().stream()
            .map(option -> option.getOption().getLabel() + "=" + option.getNResponders())
            .collect(Collectors.joining(", ")));
        // The comment question has 1 responder, because only ann reached page 2.
        assertEquals(1L, details.getQuestionResults().get(1).getNResponders());
        assertEquals(distributionId, campaigns.getResults(campaignId).getDistributionResults().get(0).getDistributionId());
    }

    @Test
    void listsArePagedAndFilteredByStatus() {
        survey();
        String done = complete("ann", "red").getId();
        String open = start("bob").getId();
        // The COMPLETED filter returns only ann's session. The campaign list, with page size 1 and
        // pageAfter set to ann's session id, returns bob's session next, so the cursor is a
        // session id taken in creation order.
        assertEquals(Collections.singletonList(done), sessions.getSessions(CampaignSessionGetListParams.builder()
            .distributionId(distributionId).status(CampaignSessionStatus.COMPLETED).build())
            .getData().stream().map(CampaignSessionDto::getId).collect(Collectors.toList()));
        assertEquals(Collections.singletonList(open), sessions.getSessionsByCampaign(
            CampaignSessionGetCampaignListParams.builder().campaignId(campaignId).pageSize(1)
                .pageAfter(done).build())
            .getData().stream().map(CampaignSessionDto::getId).collect(Collectors.toList()));
        // Unfiltered, the distribution holds both sessions.
        assertEquals(2, sessions.getSessions(distributionId).getData().size());
    }

    @Test
    void exportsListEverySession() {
        survey();
        complete("ann", "red");
        String open = start("bob").getId();
        // The export returns a plain list of both sessions; filtering by IN_PROGRESS leaves only
        // bob's.
        assertEquals(2, sessions.exportSessions(distributionId).size());
        assertEquals(open, sessions.exportSessionsByCampaign(CampaignSessionExportCampaignListParams.builder()
            .campaignId(campaignId).status(CampaignSessionStatus.IN_PROGRESS).build()).get(0).getId());
    }

    @Test
    void getReadsTheSession() {
        survey();
        CampaignSessionDto session = sessions.get(start("ann").getId());
        assertEquals("ann", session.getUserIdentification().getUuid());
        assertEquals(distributionId, session.getDistributionId());
        // The status reads as the string "inProgress" here, while the list filters take the
        // CampaignSessionStatus enum; completedOn stays null until the end page is reached.
        assertEquals("inProgress", session.getStatus());
        assertNull(session.getCompletedOn());
    }

    @Test
    void deleteRemovesTheSession() {
        survey();
        String id = start("ann").getId();
        // A deleted session gives 404 straight away.
        assertTrue(sessions.delete(id).getStatus());
        assertEquals(404, assertThrows(MamboApiException.class, () -> sessions.get(id)).getHttpStatus().value());
    }

    @Test
    void resetRemovesTheSessionsAndTheirAnswers() {
        survey();
        complete("ann", "red");
        // After reset the campaign has no sessions left to export. Its first question still
        // appears in the results, now with 0 responders.
        assertTrue(campaigns.reset(campaignId).getStatus());
        assertTrue(sessions.exportSessionsByCampaign(campaignId).isEmpty());
        assertEquals(0L, campaigns.getResults(campaignId).getDetails().getQuestionResults().get(0).getNResponders());
    }
}

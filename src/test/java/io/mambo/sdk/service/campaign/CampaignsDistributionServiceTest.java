/*
 * Tests the distribution service reached through campaigns.distributions(); every distribution
 * hangs off a campaign made by the campaign helper. The tests cover create with custom variable
 * overrides, offset paging, partial update, a clone, and the delete lifecycle. Under that
 * lifecycle, a delete only marks a distribution until the campaign is published. Each test makes
 * its own campaign, so a list only counts the distributions created in that test.
 */
package io.mambo.sdk.service.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.mambo.sdk.AbstractStandInTest;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.service.campaign.data.CampaignRequestData;
import io.mambo.sdk.service.campaign.data.distribution.CampaignDistributionRequestData;
import io.mambo.sdk.service.campaign.model.distribution.CampaignDistributionDto;
import io.mambo.sdk.service.campaign.model.shared.CustomDynamicVariable;
import io.mambo.sdk.service.campaign.param.distribution.CampaignDistributionGetListParams;
import io.mambo.sdk.service.common.model.response.OffsetResponseEntity;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class CampaignsDistributionServiceTest extends AbstractStandInTest {

    private final CampaignsService campaigns = new CampaignsService(adapter);
    /**
     * Taken from the campaigns service rather than built on its own; the campaign helper below
     * uses the same campaigns object.
     */
    private final CampaignsDistributionService distributions = campaigns.distributions();

    /**
     * Makes a new campaign on every call and returns its id, so each test lists only its own
     * distributions.
     */
    private String campaign() {
        CampaignRequestData data = campaigns.newCampaignRequestData();
        data.setName("Campaign");
        return campaigns.create("distributions.com", data).getId();
    }

    /**
     * Sets a name and a start date; the update test later checks that the start date survives.
     */
    private CampaignDistributionDto create(String campaignId, String name) {
        CampaignDistributionRequestData data = distributions.newCampaignDistributionRequestData();
        data.setName(name);
        data.setStartDate("2030-01-01");
        return distributions.create(campaignId, data);
    }

    @Test
    void createGetAndListIsOffsetPaged() {
        String campaignId = campaign();
        CampaignDistributionRequestData data = distributions.newCampaignDistributionRequestData();
        data.setName("Email");
        CustomDynamicVariable variable = new CustomDynamicVariable();
        variable.setVariableId("city");
        variable.setValue("Lisbon");
        // The override goes in on the request's top level but comes back under settings.
        data.setCustomVariableOverrides(Collections.singletonList(variable));
        CampaignDistributionDto created = distributions.create(campaignId, data);
        assertEquals(campaignId, created.getCampaignId());
        assertEquals("Lisbon", created.getSettings().getCustomVariableOverrides().get(0).getValue());
        assertEquals(created, distributions.get(created.getId()));

        create(campaignId, "Web");
        // With limit 1 and offset 1 the first distribution, "Email", is skipped and "Web" is
        // returned. The total still counts both distributions, not just the page.
        OffsetResponseEntity<CampaignDistributionDto> second = distributions.getDistributions(
            CampaignDistributionGetListParams.builder().campaignId(campaignId).limit(1).offset(1).build());
        assertEquals("Web", second.getData().get(0).getName());
        assertEquals(2L, second.getMeta().getPage().getTotal());
        // The overload that takes only the campaign id returns both distributions.
        assertEquals(2, distributions.getDistributions(campaignId).getData().size());
    }

    @Test
    void updateSendsOnlyTheFieldsSet() {
        CampaignDistributionDto created = create(campaign(), "Old");
        CampaignDistributionRequestData data = distributions.newCampaignDistributionRequestData();
        data.setName("New");
        CampaignDistributionDto updated = distributions.update(created.getId(), data);
        assertEquals("New", updated.getName());
        // Only the name was sent, so the start date from create is kept.
        assertEquals("2030-01-01", updated.getSettings().getStartDate());
    }

    @Test
    void deleteMarksItUntilPublishAndRestoreTakesTheMarkAway() {
        String campaignId = campaign();
        CampaignDistributionDto created = create(campaignId, "Marked");
        // Delete reports status true, yet the distribution stays readable with markedForDeletion
        // set.
        assertTrue(distributions.delete(created.getId()).getStatus());
        assertTrue(distributions.get(created.getId()).getMarkedForDeletion());
        // Restore clears the mark and returns the distribution.
        assertFalse(distributions.restore(created.getId()).getMarkedForDeletion());
        distributions.delete(created.getId());
        // The distribution is removed only once the campaign is published after the second delete;
        // the get that follows then fails with 404.
        campaigns.publish(campaignId);
        MamboApiException missing = assertThrows(MamboApiException.class, () -> distributions.get(created.getId()));
        assertEquals(404, missing.getHttpStatus().value());
    }

    @Test
    void cloneMakesANewDistribution() {
        CampaignDistributionDto created = create(campaign(), "Twin");
        // The clone gets a fresh id and copies the name.
        CampaignDistributionDto clone = distributions.clone(created.getId());
        assertNotEquals(created.getId(), clone.getId());
        assertEquals("Twin", clone.getName());
    }
}

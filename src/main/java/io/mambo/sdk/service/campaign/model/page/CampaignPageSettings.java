/*
 * Plain Lombok data for one campaign page: its texts, page number and attributes, whose concrete
 * class Jackson picks by "type".
 */
package io.mambo.sdk.service.campaign.model.page;

import io.mambo.sdk.service.campaign.model.page.attributes.CampaignPageAttributes;

import lombok.Data;

@Data
public class CampaignPageSettings {
    private String title;
    private String body;
    private String text;
    private String helpText;
    private Long pageNumber;
    private CampaignPageAttributes attributes;
}

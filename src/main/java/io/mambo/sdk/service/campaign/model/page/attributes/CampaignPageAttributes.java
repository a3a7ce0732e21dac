/*
 * Jackson picks the class of a page's attributes from the existing "type" property, which is
 * either "end" or "question".
 */
package io.mambo.sdk.service.campaign.model.page.attributes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    @JsonSubTypes.Type(value = CampaignEndPageAttributes.class, name = "end"),
    @JsonSubTypes.Type(value = CampaignQuestionPageAttributes.class, name = "question")
})
public interface CampaignPageAttributes {
    // Each implementation must return the name it is registered under above.
    String getType();
}

/*
 * Holds the fields a caller can send for a campaign page: title, body, text, help text, page
 * number and attributes. Each setter first adds the field's own name to the inherited
 * initializedFields collection and then stores the value. A field set to null is therefore still
 * recorded as set, while a field whose setter was never called is not recorded. Lombok's @Data
 * keeps these hand-written accessors, and toString and equality also cover the superclass state.
 */
package io.mambo.sdk.service.campaign.data.page;

import io.mambo.sdk.service.campaign.model.page.attributes.CampaignPageAttributes;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CampaignPageRequestData extends AbstractRequestData {

    private String title;
    private String body;
    private String text;
    private String helpText;
    private Long pageNumber;
    private CampaignPageAttributes attributes;

    public String getTitle(){
        return this.title;
    }

    public void setTitle(String title) {
        // The string added must equal the field's name exactly, or a different field from the one
        // stored here would be marked as set.
        this.initializedFields.add("title");
        this.title = title;
    }

    public String getBody(){
        return this.body;
    }

    public void setBody(String body) {
        this.initializedFields.add("body");
        this.body = body;
    }

    public String getText(){
        return this.text;
    }

    public void setText(String text) {
        this.initializedFields.add("text");
        this.text = text;
    }

    public String getHelpText(){
        return this.helpText;
    }

    public void setHelpText(String helpText) {
        this.initializedFields.add("helpText");
        this.helpText = helpText;
    }

    public Long getPageNumber(){
        return this.pageNumber;
    }

    /**
     * The boxed Long allows null to mean no page number, which differs from 0; setPageNumber(null)
     * still records pageNumber as set.
     */
    public void setPageNumber(Long pageNumber) {
        this.initializedFields.add("pageNumber");
        this.pageNumber = pageNumber;
    }

    public CampaignPageAttributes getAttributes() {
        return this.attributes;
    }

    public void setAttributes(CampaignPageAttributes attributes) {
        this.initializedFields.add("attributes");
        this.attributes = attributes;
    }

}

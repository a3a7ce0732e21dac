/*
 * Groups the answers given on one page of a campaign session under that page's identifier, each
 * answer being a QuestionResponseData.
 */
package io.mambo.sdk.service.campaign.data.session.response;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PageResponseData extends AbstractRequestData {

    /**
     * The page id
     */
    private String pageId;

    /**
     * The list of questions responses in this page
     */
    private List<QuestionResponseData> responses;

    public String getPageId() { return pageId; }
    public void setPageId(String pageId) { initializedFields.add("pageId");this.pageId = pageId; }

    public List<QuestionResponseData> getResponses() { return responses; }
    /**
     * Stores the list reference as given, without copying it, and marks responses as set even for
     * a null or empty list.
     */
    public void setResponses(List<QuestionResponseData> responses) { initializedFields.add("responses");this.responses = responses; }

}

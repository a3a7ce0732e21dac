/*
 * Jackson-mapped, Lombok-generated data holder for one question's results: the question id,
 * responder, wrong-response and empty counts, per-option results and a question summary.
 */
package io.mambo.sdk.service.campaign.model.results;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class QuestionResultsDto {

    private String questionId;
    @JsonProperty("nResponders")
    private Long nResponders;
    @JsonProperty("nWrongResponses")
    private Long nWrongResponses;
    @JsonProperty("nEmpty")
    private Long nEmpty;
    private List<OptionResultsDto> optionResults;
    private CampaignQuestionSummaryDto question;

    /**
     * These accessors are written by hand so Lombok skips its own. The annotation keeps the JSON
     * name nResponders, since Jackson's default naming would turn getNResponders into a lowercase
     * name such as nresponders. The same applies to the two pairs below.
     */
    @JsonProperty("nResponders")
    public Long getNResponders() {
        return nResponders;
    }

    @JsonProperty("nResponders")
    public void setNResponders(Long nResponders) {
        this.nResponders = nResponders;
    }

    @JsonProperty("nWrongResponses")
    public Long getNWrongResponses() {
        return nWrongResponses;
    }

    @JsonProperty("nWrongResponses")
    public void setNWrongResponses(Long nWrongResponses) {
        this.nWrongResponses = nWrongResponses;
    }

    @JsonProperty("nEmpty")
    public Long getNEmpty() {
        return nEmpty;
    }

    @JsonProperty("nEmpty")
    public void setNEmpty(Long nEmpty) {
        this.nEmpty = nEmpty;
    }

}

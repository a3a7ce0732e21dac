/*
 * Holds one answered question, keyed by its identifier, in one of three shapes: chosen option
 * identifiers, a free value, or a list of matrix row answers. The class accepts any mix of the
 * three. Each setter marks its field in initializedFields and stores the value, so a reader of
 * that record can tell which shapes were supplied.
 */
package io.mambo.sdk.service.campaign.data.session.response;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class QuestionResponseData extends AbstractRequestData {

    /**
     * Question id
     */
    private String questionId;

    /**
     * If applicable, selected options ids
     */
    private List<String> selectedOptions;

    /**
     * If applicable, the value of the question
     */
    private String response;

    /**
     * If applicable, 1 or more response responses, one for each row subquestion id
     */
    private List<MatrixResponseData> matrixResponse;


    public String getQuestionId() { return questionId; }
    public void setQuestionId(String questionId) { initializedFields.add("questionId");this.questionId = questionId; }

    public List<String> getSelectedOptions() { return selectedOptions; }
    public void setSelectedOptions(List<String> selectedOptions) { initializedFields.add("selectedOptions");this.selectedOptions = selectedOptions; }

    public String getResponse() { return response; }
    public void setResponse(String response) { initializedFields.add("response");this.response = response; }

    public List<MatrixResponseData> getMatrixResponse() { return matrixResponse; }
    /**
     * Each MatrixResponseData pairs a row id with its chosen options, so a question with three
     * rows carries three entries.
     */
    public void setMatrixResponse(List<MatrixResponseData> matrixResponse) { initializedFields.add("matrixResponse");this.matrixResponse = matrixResponse; }

}

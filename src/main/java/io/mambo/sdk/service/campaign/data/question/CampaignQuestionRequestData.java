/*
 * Carries the fields a caller can send for a campaign question, from its page and number through
 * its text, visibility, quiz settings, logic rules, attributes and user-field mapping. Each setter
 * adds the field's own name to the inherited initializedFields before storing the value, so the
 * collection tracks which fields were assigned, including those assigned null. Getters only read
 * the fields. Lombok's @Data keeps these hand-written accessors in place, and @ToString and
 * @EqualsAndHashCode with callSuper also cover the superclass state.
 */
package io.mambo.sdk.service.campaign.data.question;

import io.mambo.sdk.service.campaign.data.question.attributes.QuestionAttributesRequestData;
import io.mambo.sdk.service.campaign.model.question.attributes.QuestionQuizModeSettings;
import io.mambo.sdk.service.campaign.model.question.logic.QuestionLogicRule;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CampaignQuestionRequestData extends AbstractRequestData {

    private String pageId;
    private String text;
    private String helpText;
    /**
     * The boxed Long lets null mean no number was given, which differs from 0;
     * setQuestionNumber(null) still records questionNumber as set.
     */
    private Long questionNumber;
    /**
     * Only the document's identifier is held here, as a string, not the media itself.
     */
    private String mediaDocumentId;
    private String visibility;
    private String emptyAnswerAction;
    private String answerPosition;
    private QuestionQuizModeSettings quizModeSettings;
    /**
     * Holds the caller's list by reference, so later changes to that list show up here; a null
     * list is stored as null after the name is recorded.
     */
    private List<QuestionLogicRule> questionLogic;
    /**
     * Unlike quizModeSettings and questionLogic, which use model types, the attributes use a
     * request-data type.
     */
    private QuestionAttributesRequestData attributes;
    private String mapToUserField;
    private String mapToUserCustomField;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        // Each setter records the name before assigning, and the string must equal the field's
        // name, or the wrong field is marked as set.
        this.initializedFields.add("pageId");
        this.pageId = pageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.initializedFields.add("text");
        this.text = text;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.initializedFields.add("helpText");
        this.helpText = helpText;
    }

    public Long getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Long questionNumber) {
        this.initializedFields.add("questionNumber");
        this.questionNumber = questionNumber;
    }

    public String getMediaDocumentId() {
        return mediaDocumentId;
    }

    public void setMediaDocumentId(String mediaDocumentId) {
        this.initializedFields.add("mediaDocumentId");
        this.mediaDocumentId = mediaDocumentId;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.initializedFields.add("visibility");
        this.visibility = visibility;
    }

    public String getEmptyAnswerAction() {
        return emptyAnswerAction;
    }

    public void setEmptyAnswerAction(String emptyAnswerAction) {
        this.initializedFields.add("emptyAnswerAction");
        this.emptyAnswerAction = emptyAnswerAction;
    }

    public String getAnswerPosition() {
        return answerPosition;
    }

    public void setAnswerPosition(String answerPosition) {
        this.initializedFields.add("answerPosition");
        this.answerPosition = answerPosition;
    }

    public QuestionQuizModeSettings getQuizModeSettings() {
        return quizModeSettings;
    }

    public void setQuizModeSettings(QuestionQuizModeSettings quizModeSettings) {
        this.initializedFields.add("quizModeSettings");
        this.quizModeSettings = quizModeSettings;
    }

    public List<QuestionLogicRule> getQuestionLogic() {
        return questionLogic;
    }

   public void setQuestionLogic(List<QuestionLogicRule> questionLogic) {
       this.initializedFields.add("questionLogic");
       this.questionLogic = questionLogic;
   }

    public QuestionAttributesRequestData getAttributes() {
        return attributes;
    }

    public void setAttributes(QuestionAttributesRequestData attributes) {
        this.initializedFields.add("attributes");
        this.attributes = attributes;
    }

    public String getMapToUserField() {
        return mapToUserField;
    }

    public void setMapToUserField(String mapToUserField) {
        // mapToUserField and mapToUserCustomField are tracked independently, so either one or both
        // may be recorded as set.
        this.initializedFields.add("mapToUserField");
        this.mapToUserField = mapToUserField;
    }

    public String getMapToUserCustomField() {
        return mapToUserCustomField;
    }

    public void setMapToUserCustomField(String mapToUserCustomField) {
        this.initializedFields.add("mapToUserCustomField");
        this.mapToUserCustomField = mapToUserCustomField;
    }

}

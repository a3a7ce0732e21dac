/*
 * Request payload for one answer option of a question, used as the element of the options lists in
 * the image-choice, ordering, radio and slider attributes. It has no type marker. Each setter
 * records its field name in the inherited initializedFields and then stores the value, while
 * Lombok generates the getters, toString and an equals/hashCode that also call the superclass.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.campaign.model.question.attributes.OptionQuizModeSettings;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuestionOptionRequestData extends AbstractRequestData {

    private String optionId;
    private String label;
    private String description;
    private String mediaDocumentId;
    private OptionQuizModeSettings quizModeSettings;
    private String visibility;

    /**
     * Passing null still marks the field as set, because the name is added before the value is
     * stored and whatever the value is.
     */
    public void setOptionId(String optionId) {
        this.initializedFields.add("optionId");
        this.optionId = optionId;
    }

    public void setLabel(String label) {
        this.initializedFields.add("label");
        this.label = label;
    }

    public void setDescription(String description) {
        this.initializedFields.add("description");
        this.description = description;
    }

    public void setMediaDocumentId(String mediaDocumentId) {
        this.initializedFields.add("mediaDocumentId");
        this.mediaDocumentId = mediaDocumentId;
    }

    public void setQuizModeSettings(OptionQuizModeSettings quizModeSettings) {
        this.initializedFields.add("quizModeSettings");
        this.quizModeSettings = quizModeSettings;
    }

    public void setVisibility(String visibility) {
        this.initializedFields.add("visibility");
        this.visibility = visibility;
    }
}

/*
 * Describes one selectable option of a question: an id, label, description, media summary,
 * per-option quiz settings and a visibility string. It is a mutable bean with no type constant.
 * Lombok builds equals, hashCode and toString from all six fields, so two distinct option objects
 * holding the same values compare equal.
 */
package io.mambo.sdk.service.campaign.model.question.attributes;

import io.mambo.sdk.service.common.model.summary.MediaSummaryDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class QuestionOption {

    // Fields
    private String optionId;
    private String label;
    private String description;
    private MediaSummaryDto media;
    private OptionQuizModeSettings quizModeSettings;
    /**
     * Kept as a free-form string, and the setter does no checking of its value.
     */
    private String visibility;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MediaSummaryDto getMedia() {
        return media;
    }

    public void setMedia(MediaSummaryDto media) {
        this.media = media;
    }

    public OptionQuizModeSettings getQuizModeSettings() {
        return quizModeSettings;
    }

    public void setQuizModeSettings(OptionQuizModeSettings quizModeSettings) {
        this.quizModeSettings = quizModeSettings;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}

/*
 * Groups survey-level settings: nested quiz-mode and poll-mode settings plus two String action
 * policies for edited and empty answers. Each setter adds the field name to the inherited
 * initializedFields before assigning, so a field explicitly set to null is marked as set, while a
 * field never set is not, even though both read back as null.
 */
package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class SurveySettings extends AbstractRequestData {
    private QuizModeSettings quizMode;
    private PollModeSettings pollMode;

    /**
     * Possível tipo de ação a ser tomada quando um usuário edita uma resposta.
     */
    private String responseEditingAction;

    /**
     * Possível tipo de ação a ser tomada quando uma resposta é submetida sem conteúdo.
     */
    private String emptyAnswerAction;

    public QuizModeSettings getQuizMode() {
        return quizMode;
    }

    /**
     * Only this reference is recorded here; fields later set on the nested QuizModeSettings are
     * tracked in that object's own initializedFields.
     */
    public void setQuizMode(QuizModeSettings quizMode) {
        initializedFields.add("quizMode");
        this.quizMode = quizMode;
    }

    public PollModeSettings getPollMode() {
        return pollMode;
    }

    public void setPollMode(PollModeSettings pollMode) {
        initializedFields.add("pollMode");
        this.pollMode = pollMode;
    }

    public String getResponseEditingAction() {
        return responseEditingAction;
    }

    public void setResponseEditingAction(String responseEditingAction) {
        initializedFields.add("responseEditingAction");
        this.responseEditingAction = responseEditingAction;
    }

    public String getEmptyAnswerAction() {
        return emptyAnswerAction;
    }

    public void setEmptyAnswerAction(String emptyAnswerAction) {
        initializedFields.add("emptyAnswerAction");
        this.emptyAnswerAction = emptyAnswerAction;
    }
}

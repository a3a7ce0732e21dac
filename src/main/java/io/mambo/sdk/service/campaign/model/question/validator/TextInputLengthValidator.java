/*
 * Models a "textLength" validator with optional character and word bounds held as nullable Longs.
 * Nothing here checks that a minimum stays below its maximum or that values are non-negative. For
 * example, setMinChars(10L) and setMaxChars(5L) are both stored, and both names are marked in the
 * inherited initializedFields. The constructor marks only "type".
 */
package io.mambo.sdk.service.campaign.model.question.validator;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TextInputLengthValidator extends AbstractRequestData implements TextInputValidator {

    /**
     * Matches the "textLength" name registered in TextInputValidator.
     */
    private static final String TYPE = "textLength";

    private Long minChars;

    private Long maxChars;

    private Long minWords;

    private Long maxWords;

    public TextInputLengthValidator() {
        initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public Long getMinChars() {
        return minChars;
    }

    public void setMinChars(Long minChars) {
        // Each of the four setters marks only its own name, so bounds that are never set stay
        // unmarked.
        initializedFields.add("minChars");
        this.minChars = minChars;
    }

    public Long getMaxChars() {
        return maxChars;
    }

    public void setMaxChars(Long maxChars) {
        initializedFields.add("maxChars");
        this.maxChars = maxChars;
    }

    public Long getMinWords() {
        return minWords;
    }

    public void setMinWords(Long minWords) {
        initializedFields.add("minWords");
        this.minWords = minWords;
    }

    public Long getMaxWords() {
        return maxWords;
    }

    public void setMaxWords(Long maxWords) {
        initializedFields.add("maxWords");
        this.maxWords = maxWords;
    }
}

/*
 * Request payload for slider question attributes, reporting the fixed type "slider" and holding
 * only an options list. The constructor marks "type" as set, and setOptions records "options" in
 * the inherited initializedFields before storing the list, even when the list is null.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class QuestionSliderAttributesRequestData extends AbstractRequestData implements QuestionAttributesRequestData {

    private static final String TYPE = "slider";

    private List<QuestionOptionRequestData> options;

    public QuestionSliderAttributesRequestData() {
        this.initializedFields.add("type");
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public void setOptions(List<QuestionOptionRequestData> options) {
        this.initializedFields.add("options");
        this.options = options;
    }
}

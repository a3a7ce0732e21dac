/*
 * Holds dropdown question attributes for a request: options, whether several may be chosen, a
 * custom input label and option randomization. It matches the checkbox attributes except that it
 * allows multiple selections instead of setting a column count. It reports the fixed type
 * "dropdown", and its setters note each field name in the inherited initializedFields.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.campaign.model.question.attributes.OptionRandomization;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class QuestionDropdownAttributesRequestData extends AbstractRequestData
		implements QuestionAttributesRequestData {

	private static final String TYPE = "dropdown";

	private Boolean allowMultipleSelections;
	private String customInputLabel;
	private List<QuestionOptionRequestData> options;
	private OptionRandomization optionRandomization;

	/**
	 * Records type at creation so it counts as set even though no setter exists for it.
	 */
	public QuestionDropdownAttributesRequestData() {
		initializedFields.add("type");
	}

	@Override
	public String getType() {
		return TYPE;
	}

	public Boolean getAllowMultipleSelections() {
		return allowMultipleSelections;
	}

	public void setAllowMultipleSelections(Boolean allowMultipleSelections) {
		initializedFields.add("allowMultipleSelections");
		this.allowMultipleSelections = allowMultipleSelections;
	}

	public String getCustomInputLabel() {
		return customInputLabel;
	}

	public void setCustomInputLabel(String customInputLabel) {
		initializedFields.add("customInputLabel");
		this.customInputLabel = customInputLabel;
	}

	public List<QuestionOptionRequestData> getOptions() {
		return options;
	}

	public void setOptions(List<QuestionOptionRequestData> options) {
		initializedFields.add("options");
		this.options = options;
	}

	public OptionRandomization getOptionRandomization() {
		return optionRandomization;
	}

	/**
	 * A null argument is still recorded as set, unlike leaving optionRandomization untouched.
	 */
	public void setOptionRandomization(OptionRandomization optionRandomization) {
		initializedFields.add("optionRandomization");
		this.optionRandomization = optionRandomization;
	}

}

/*
 * Holds checkbox question attributes for a request: the option list, a column count, a label for
 * custom input and how options are randomized. Its type is fixed as "checkbox". Each setter adds
 * its field name to the inherited initializedFields before assigning, so the object tracks which
 * fields were assigned.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.mambo.sdk.service.campaign.model.question.attributes.OptionRandomization;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class QuestionCheckboxAttributesRequestData extends AbstractRequestData implements QuestionAttributesRequestData {

	private static final String TYPE = "checkbox";

	private String customInputLabel;
	private Integer nColumns;
	private List<QuestionOptionRequestData> options;
	private OptionRandomization optionRandomization;

	/**
	 * type is recorded up front because getType returns the constant and no setter would otherwise
	 * mark it.
	 */
	public QuestionCheckboxAttributesRequestData() {
		initializedFields.add("type");
	}

	@Override
	public String getType() {
		return TYPE;
	}

	public String getCustomInputLabel() {
		return customInputLabel;
	}

	public void setCustomInputLabel(String customInputLabel) {
		initializedFields.add("customInputLabel");
		this.customInputLabel = customInputLabel;
	}

	/**
	 * Without this annotation Jackson would derive the name "ncolumns" from getNColumns by
	 * lowercasing the leading capitals. The explicit name keeps the JSON key "nColumns" for both
	 * reading and writing.
	 */
	@JsonProperty("nColumns")
	public Integer getNColumns() {
		return nColumns;
	}

	@JsonProperty("nColumns")
	public void setNColumns(Integer nColumns) {
		initializedFields.add("nColumns");
		this.nColumns = nColumns;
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

	public void setOptionRandomization(OptionRandomization optionRandomization) {
		initializedFields.add("optionRandomization");
		this.optionRandomization = optionRandomization;
	}

}

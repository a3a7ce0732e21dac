/*
 * Holds the attributes of a matrix question for a request: rows of MatrixRowRequestData crossed
 * with a shared list of answer options, plus selection, display, ranking and quiz settings. The
 * type name is fixed as "matrix", matching its registration on QuestionAttributesRequestData.
 * Every setter notes its field name in the inherited initializedFields before storing the value.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.campaign.model.question.attributes.MatrixQuizModeSettings;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper includes the superclass state in equals, hashCode and toString alongside this class's
 * own fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class QuestionCategoricalMatrixAttributesRequestData extends AbstractRequestData
		implements QuestionAttributesRequestData {

	private static final String TYPE = "matrix";

	private Boolean allowMultipleSelections;
	private String displayMode;
	private List<MatrixRowRequestData> rows;
	private List<QuestionOptionRequestData> options;
	private Boolean forcedRanking;
	private MatrixQuizModeSettings quizMode;

	/**
	 * Marks type as set from construction, since it has no setter and getType always returns TYPE.
	 */
	public QuestionCategoricalMatrixAttributesRequestData() {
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

	public String getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(String displayMode) {
		initializedFields.add("displayMode");
		this.displayMode = displayMode;
	}

	public List<MatrixRowRequestData> getRows() {
		return rows;
	}

	/**
	 * The caller's list reference is stored as given, so later changes to that list show through
	 * this object.
	 */
	public void setRows(List<MatrixRowRequestData> rows) {
		initializedFields.add("rows");
		this.rows = rows;
	}

	public List<QuestionOptionRequestData> getOptions() {
		return options;
	}

	public void setOptions(List<QuestionOptionRequestData> options) {
		initializedFields.add("options");
		this.options = options;
	}

	public Boolean getForcedRanking() {
		return forcedRanking;
	}

	public void setForcedRanking(Boolean forcedRanking) {
		initializedFields.add("forcedRanking");
		this.forcedRanking = forcedRanking;
	}

	public MatrixQuizModeSettings getQuizMode() {
		return quizMode;
	}

	public void setQuizMode(MatrixQuizModeSettings quizMode) {
		initializedFields.add("quizMode");
		this.quizMode = quizMode;
	}

}

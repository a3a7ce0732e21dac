/*
 * Carries one row of a matrix question in a request. Each setter stores its value and also adds
 * the field's name to initializedFields, inherited from AbstractRequestData, so the object records
 * which of its four fields were explicitly assigned.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class MatrixRowRequestData extends AbstractRequestData {

	private String rowId;
	private String label;
	private Boolean hide;
	private String mediaDocumentId;

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		// The name is added even when rowId is null, so an explicit null is recorded just as a
		// real value is.
		initializedFields.add("rowId");
		this.rowId = rowId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		initializedFields.add("label");
		this.label = label;
	}

	public Boolean getHide() {
		return hide;
	}

	public void setHide(Boolean hide) {
		initializedFields.add("hide");
		this.hide = hide;
	}

	public String getMediaDocumentId() {
		return mediaDocumentId;
	}

	public void setMediaDocumentId(String mediaDocumentId) {
		initializedFields.add("mediaDocumentId");
		this.mediaDocumentId = mediaDocumentId;
	}

}

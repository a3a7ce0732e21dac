package io.mambo.sdk.service.media.data;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The properties of a media document to create or update. Only the fields whose setters ran are
 * sent.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MediaDocumentRequestData extends AbstractRequestData {

	private String title;
	private List<String> keywords;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.initializedFields.add("title");
		this.title = title;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<String> keywords) {
		this.initializedFields.add("keywords");
		this.keywords = keywords;
	}

}

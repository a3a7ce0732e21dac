package io.mambo.sdk.service.media.model;

import java.util.List;

import lombok.Data;

/**
 * A media document: the uploaded file's name and type, and the properties it is found by.
 */
@Data
public class MediaDocumentDto {

	private String mediaId;
	private String title;
	private List<String> keywords;
	private String fileName;
	private String mimeType;
	private String orientation;

}

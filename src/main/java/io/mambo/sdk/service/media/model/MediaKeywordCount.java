package io.mambo.sdk.service.media.model;

import lombok.Data;

/**
 * A keyword and the number of media documents that use it.
 */
@Data
public class MediaKeywordCount {

	private String keyword;
	private Integer count;

}

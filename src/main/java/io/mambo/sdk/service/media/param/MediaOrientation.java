/*
 * Three orientations, each mapped to the lowercase string that value() returns, e.g. SQUARE to
 * square.
 */
package io.mambo.sdk.service.media.param;

public enum MediaOrientation {

	LANDSCAPE("landscape"), PORTRAIT("portrait"), SQUARE("square");

	private String value;

	private MediaOrientation(String value) {
		this.value = value;
	}

	public String value() {
		return this.value;
	}

}

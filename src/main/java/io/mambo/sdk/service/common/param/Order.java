package io.mambo.sdk.service.common.param;

public enum Order {

	/**
	 * value() gives the lowercase string used in requests.
	 */
	ASC("asc"), DESC("desc");

	private String value;

	private Order(String value) {
		this.value = value;
	}

	public String value() {
		return this.value;
	}

}

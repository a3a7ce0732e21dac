/*
 * Holds a reward's translated name, message and hint. Each setter records its field name in the
 * inherited initializedFields list before storing the value, so that list shows which translated
 * fields were set, null included.
 */
package io.mambo.sdk.service.reward.model;

import io.mambo.sdk.service.common.model.translation.AbstractTranslationDto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class RewardTranslationDto extends AbstractTranslationDto {

	private String name;
	private String message;
	private String hint;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		initializedFields.add("name");
		this.name = name;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		initializedFields.add("message");
		this.message = message;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		initializedFields.add("hint");
		this.hint = hint;
	}

}

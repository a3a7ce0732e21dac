/*
 * Holds icon rating question attributes for a request: icon color, count, the normal and
 * highlighted icons, and a highlight mode, all stored as given with no range or format checks. The
 * type is fixed as "iconRating". Each setter adds its field name to the inherited
 * initializedFields before storing the value.
 */
package io.mambo.sdk.service.campaign.data.question.attributes;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class QuestionIconRatingAttributesRequestData extends AbstractRequestData
		implements QuestionAttributesRequestData {

	private static final String TYPE = "iconRating";

	private String color;
	private Integer number;
	private String icon;
	private String highlightedIcon;
	private String highlightMode;

	public QuestionIconRatingAttributesRequestData() {
		initializedFields.add("type");
	}

	@Override
	public String getType() {
		return TYPE;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		initializedFields.add("color");
		this.color = color;
	}

	public Integer getNumber() {
		return number;
	}

	/**
	 * number is an Integer, so null is accepted, and zero or negative values pass through
	 * unchecked.
	 */
	public void setNumber(Integer number) {
		initializedFields.add("number");
		this.number = number;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		initializedFields.add("icon");
		this.icon = icon;
	}

	public String getHighlightedIcon() {
		return highlightedIcon;
	}

	public void setHighlightedIcon(String highlightedIcon) {
		initializedFields.add("highlightedIcon");
		this.highlightedIcon = highlightedIcon;
	}

	public String getHighlightMode() {
		return highlightMode;
	}

	public void setHighlightMode(String highlightMode) {
		initializedFields.add("highlightMode");
		this.highlightMode = highlightMode;
	}

}

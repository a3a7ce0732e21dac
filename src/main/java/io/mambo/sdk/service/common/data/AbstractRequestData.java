/*
 * Base for request bodies holding a list of initialized field names; @JsonIgnore keeps that list
 * out of Jackson output, and transient keeps it out of Lombok's equals and hashCode.
 */
package io.mambo.sdk.service.common.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.utils.ListUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public abstract class AbstractRequestData implements RequestData {

	protected transient List<String> initializedFields = ListUtils.<String>newArrayList();

	@Override
	@JsonIgnore
	public List<String> getInitializedFields() {
		return this.initializedFields;
	}

}

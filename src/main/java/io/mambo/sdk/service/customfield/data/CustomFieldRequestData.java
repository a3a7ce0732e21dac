/*
 * Request body made only of AbstractCustomField's fields; callSuper brings those inherited fields
 * into Lombok's equals, hashCode and toString.
 */
package io.mambo.sdk.service.customfield.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.customfield.model.AbstractCustomField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CustomFieldRequestData extends AbstractCustomField implements RequestData {
}

package io.mambo.sdk.service.campaign.model.session;

import lombok.Data;

/**
 * The session's value of a variable; same names as CustomDynamicVariable.
 */
@Data
public class DynamicVariableDto {
    private String variableId;
    private String value;
}

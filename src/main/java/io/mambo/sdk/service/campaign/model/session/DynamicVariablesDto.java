/*
 * Lombok wrapper that carries a list of dynamic variables as one object.
 */
package io.mambo.sdk.service.campaign.model.session;

import java.util.List;

import lombok.Data;

@Data
public class DynamicVariablesDto {

    private List<DynamicVariableDto> variables;

}

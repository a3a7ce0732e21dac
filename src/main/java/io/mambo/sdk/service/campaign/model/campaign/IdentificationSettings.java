package io.mambo.sdk.service.campaign.model.campaign;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok skips the accessors written below, so these annotations only add equals, hashCode and
 * toString. Every assignment still goes through the tracking setters.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class IdentificationSettings extends AbstractRequestData {
    /**
     * Possível tipo de política de tratamento se o sistema receber várias respostas de um mesmo usuário para o mesmo campo de identificação.
     */
    private String multipleResponsesPolicy;

    /**
     * Possível tipo de ação a ser tomada se os campos identificadores não corresponderem aos de um usuário existente.
     */
    private String missingUsersPolicy;

    /**
     * Possível tipo de ação a ser tomada se um usuário existente for identificado.
     */
    private String existingUsersPolicy;

    /**
     * Se verdadeiro, o sistema criará novos usuários automaticamente quando não houver correspondência com base nos campos do usuário para identificação
     */
    private Boolean createMissingUsers;

    /**
     * Se verdadeiro, o sistema atualizará os usuários existentes automaticamente quando houver correspondência com base nos campos do usuário para identificação
     */
    private Boolean updateExistingUsers;

    public String getMultipleResponsesPolicy() {
        return multipleResponsesPolicy;
    }

    public void setMultipleResponsesPolicy(String multipleResponsesPolicy) {
        // The name is recorded even when the value is null, so an explicit null stays
        // distinguishable from a field never set. The string must match the field name exactly.
        initializedFields.add("multipleResponsesPolicy");
        this.multipleResponsesPolicy = multipleResponsesPolicy;
    }

    public String getMissingUsersPolicy() {
        return missingUsersPolicy;
    }

    public void setMissingUsersPolicy(String missingUsersPolicy) {
        initializedFields.add("missingUsersPolicy");
        this.missingUsersPolicy = missingUsersPolicy;
    }

    public String getExistingUsersPolicy() {
        return existingUsersPolicy;
    }

    public void setExistingUsersPolicy(String existingUsersPolicy) {
        initializedFields.add("existingUsersPolicy");
        this.existingUsersPolicy = existingUsersPolicy;
    }

    public Boolean getCreateMissingUsers() {
        return createMissingUsers;
    }

    /**
     * createMissingUsers and missingUsersPolicy are stored independently, and nothing here keeps
     * them consistent.
     */
    public void setCreateMissingUsers(Boolean createMissingUsers) {
        initializedFields.add("createMissingUsers");
        this.createMissingUsers = createMissingUsers;
    }

    public Boolean getUpdateExistingUsers() {
        return updateExistingUsers;
    }

    public void setUpdateExistingUsers(Boolean updateExistingUsers) {
        initializedFields.add("updateExistingUsers");
        this.updateExistingUsers = updateExistingUsers;
    }
}

/*
 * Plain Lombok data that names a session's user by uuid.
 */
package io.mambo.sdk.service.campaign.model.session;

import lombok.Data;

@Data
public class UserIdentificationDto {
    private String uuid;
}

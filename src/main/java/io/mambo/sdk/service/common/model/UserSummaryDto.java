package io.mambo.sdk.service.common.model;

import lombok.Data;

/**
 * The short form of a user that other models point at: its id and the uuid that user paths take.
 */
@Data
public class UserSummaryDto {
    private String id;
    private String uuid;
}

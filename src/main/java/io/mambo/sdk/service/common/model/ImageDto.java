package io.mambo.sdk.service.common.model;

import lombok.Data;

/**
 * The image of a user, as the API returns it. No field of it is read or set yet.
 */
@Data
public class ImageDto {
}

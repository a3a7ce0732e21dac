package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The content of the activity a behaviour config records. No file names its properties, so it
 * carries none of its own.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ActivityContentAdapter extends AbstractRequestData {
}

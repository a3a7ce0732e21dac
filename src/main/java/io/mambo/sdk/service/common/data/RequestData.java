/*
 * Marker for request bodies that report which fields were set.
 */
package io.mambo.sdk.service.common.data;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

public interface RequestData extends HasInitializedData {

}

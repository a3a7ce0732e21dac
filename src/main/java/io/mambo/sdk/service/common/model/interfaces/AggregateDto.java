/*
 * Requires aggregate data objects to expose a string identifier.
 */
package io.mambo.sdk.service.common.model.interfaces;

public interface AggregateDto {

    String getId();

}

/*
 * Requires any implementor to expose its identifier as a string.
 */
package io.mambo.sdk.service.common.model.interfaces;

public interface HasId {
    String getId();
}

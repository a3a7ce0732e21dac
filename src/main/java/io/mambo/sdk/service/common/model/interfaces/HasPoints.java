/*
 * Gives read access to an object's point store entries, with whole-list replacement or
 * single-entry appends.
 */
package io.mambo.sdk.service.common.model.interfaces;

import io.mambo.sdk.service.common.model.PointStoreDto;

import java.util.List;

public interface HasPoints {

    List<PointStoreDto> getPoints();

    void setPoints(List<PointStoreDto> points);

    void addPoint(PointStoreDto point);

}

package io.mambo.sdk.service.common.model.interfaces;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.util.List;

/**
 * Every implementor is serialized through the removeUninitialized filter, which the ObjectMapper
 * must register.
 */
@JsonFilter("removeUninitialized")
public interface HasInitializedData {
    List<String> getInitializedFields();
}

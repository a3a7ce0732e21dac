package io.mambo.sdk.service.common.model.interfaces;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * Every implementor is serialized through the removeUninitialized filter, which the ObjectMapper
 * must register. The list of initialized fields is the library's own bookkeeping and is never
 * written.
 */
@JsonFilter("removeUninitialized")
public interface HasInitializedData {
    @JsonIgnore
    List<String> getInitializedFields();
}

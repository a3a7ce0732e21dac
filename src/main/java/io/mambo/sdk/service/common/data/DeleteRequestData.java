/*
 * Turns a list of ids into DeleteId wrappers for a delete request body. It reports no initialized
 * fields, so data is its only content.
 */
package io.mambo.sdk.service.common.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.mambo.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The ids of the objects a bulk delete removes, sent as {"data": [{"id": "..."}]}.
 */
@ToString
@EqualsAndHashCode
public class DeleteRequestData implements RequestData {

    private final List<DeleteId> data = new ArrayList<>();

    /**
     * Keeps the order given: ("a", "b") yields ids a then b. No arguments give an empty list, and
     * a null array makes the loop throw NullPointerException.
     */
    public DeleteRequestData(final String... ids) {
        for (String id : ids) {
            data.add(new DeleteId(id));
        }
    }

    public List<DeleteId> getData() {
        return data;
    }

    @Override
    @JsonIgnore
    public List<String> getInitializedFields() {
        return ListUtils.newArrayList();
    }

    @ToString
    @EqualsAndHashCode
    public static class DeleteId {
        private final String id;

        DeleteId(final String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

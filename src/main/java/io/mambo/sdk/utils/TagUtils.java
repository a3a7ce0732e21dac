package io.mambo.sdk.utils;

import io.mambo.sdk.service.tag.model.TagDto;

import java.util.ArrayList;
import java.util.List;

public class TagUtils {

    private TagUtils() {
    }

    /**
     * Returns the ids of the given tags in order; a null list gives an empty list.
     */
    public static List<String> extractTagIds(List<TagDto> tags) {
        List<String> tagIds = new ArrayList<>();
        if (tags != null) {
            for (TagDto tag : tags) {
                tagIds.add(tag.getId());
            }
        }
        return tagIds;
    }
}

package io.mambo.sdk.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns a new, modifiable list holding the given elements.
     */
    @SafeVarargs
    public static <T> List<T> newArrayList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * Same as newArrayList; a null array gives an empty list.
     */
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return elements == null ? new ArrayList<>() : newArrayList(elements);
    }
}

/*
 * Returns obj when it is non-null, else defaultValue; getOrDefault(null, 5) gives 5.
 */
package io.mambo.sdk.utils;

public class ObjectUtils {

    private ObjectUtils() {
    }

    public static <T> T getOrDefault(T obj, T defaultValue) {
        return (obj != null) ? obj : defaultValue;
    }
}

package io.mambo.sdk.utils;

/**
 * Argument checks. A null reference throws NullPointerException; every other failed check throws
 * IllegalArgumentException. Each carries the given message.
 */
public class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String checkNotBlank(String value, String message) {
        checkArgument(StringUtils.isNotBlank(value), message);
        return value;
    }

    public static <K> void checkContainsKey(Multimap<K, ?> multimap, K key, String message) {
        checkArgument(multimap.containsKey(key), message);
    }
}

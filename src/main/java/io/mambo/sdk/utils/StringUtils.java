/*
 * String helpers that accept null: each one returns false, null or the input for a null argument
 * instead of throwing.
 */
package io.mambo.sdk.utils;

import java.util.Locale;

public class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isNotBlank(String value) {
        // trim strips spaces and control characters, so " \t" counts as blank.
        return value != null && !value.trim().isEmpty();
    }

    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String lowerCase(String value) {
        // Locale.ROOT makes the result the same whatever the default locale of the JVM.
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    public static boolean startsWith(String value, String prefix) {
        return value != null && prefix != null && value.startsWith(prefix);
    }

    public static String removeEnd(String value, String suffix) {
        // An empty suffix leaves the value unchanged. For example, removeEnd("site.com/", "/")
        // gives "site.com".
        if (value != null && suffix != null && !suffix.isEmpty() && value.endsWith(suffix)) {
            return value.substring(0, value.length() - suffix.length());
        }
        return value;
    }
}

package io.mambo.sdk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a Number from the API, whatever its concrete type, as the primitive the caller needs. A
 * null number reads as zero.
 */
public class NumberConverter {

    private final Number number;

    public NumberConverter(Number number) {
        this.number = number;
    }

    public static Map<String, NumberConverter> toNumberConverter(Map<String, Number> numbers) {
        Map<String, NumberConverter> converters = new LinkedHashMap<>();
        if (numbers != null) {
            numbers.forEach((key, value) -> converters.put(key, new NumberConverter(value)));
        }
        return converters;
    }

    public int intValue() {
        return number == null ? 0 : number.intValue();
    }

    public long longValue() {
        return number == null ? 0L : number.longValue();
    }

    public double doubleValue() {
        return number == null ? 0D : number.doubleValue();
    }
}

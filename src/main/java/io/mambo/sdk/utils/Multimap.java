package io.mambo.sdk.utils;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.EqualsAndHashCode;

/**
 * A map from each key to a list of values, keeping the order in which keys were first added. It is
 * written to JSON as an object of arrays and read back from an object of arrays or single values.
 */
@EqualsAndHashCode
public class Multimap<K, V> {

    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public void put(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public void putAll(K key, Collection<? extends V> values) {
        if (values == null) {
            return;
        }
        for (V value : values) {
            put(key, value);
        }
    }

    @JsonAnySetter
    @SuppressWarnings("unchecked")
    private void read(K key, Object value) {
        if (value instanceof Collection) {
            putAll(key, (Collection<V>) value);
        } else {
            put(key, (V) value);
        }
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public List<V> get(K key) {
        return map.get(key);
    }

    public Set<Map.Entry<K, List<V>>> entrySet() {
        return map.entrySet();
    }

    public void clear() {
        map.clear();
    }

    @JsonValue
    public Map<K, List<V>> asMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

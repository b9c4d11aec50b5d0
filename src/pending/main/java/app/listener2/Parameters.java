/*
 * Wraps a string-keyed map kept by reference; getParam returns the stored value, or null for an
 * absent key, and EMPTY starts from an empty ArrayMap.
 */
package app.listener2;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Named values looked up by key.
 */
public class Parameters {

    public static final Parameters EMPTY = new Parameters(new ArrayMap<>());

    public final Map<String, Object> values;

    public Parameters(Map<String, Object> values) {
        this.values = values;
    }

    public Object getParam(String key) {
        return this.values.get(key);
    }

}

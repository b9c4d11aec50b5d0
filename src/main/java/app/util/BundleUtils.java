/*
 * Stores a value in a Bundle with the put method chosen by its runtime type, testing Parcelable,
 * then CharSequence, then Serializable, so a value of several kinds goes in under the first that
 * matches.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Puts a value into a Bundle with the put method that fits its runtime type.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            // A null value still writes the key, holding a null String.
            bundle.putString(key, null);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof CharSequence) {
            // A String is a CharSequence, so it is stored here.
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Serializable) {
            // Boxed numbers and booleans fall through to here, for example an Integer 5.
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // Any other type fails instead of being dropped.
            throw new IllegalArgumentException("Unsupported bundle value for " + key + ": " + value.getClass());
        }
    }
}

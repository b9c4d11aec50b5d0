package app.keystore;

import android.util.Base64;

/**
 * Base of the keystore key wrappers: turns raw key bytes into text that can be sent or stored.
 */
public abstract class BaseKeyWrapper {

    /**
     * Base64 text of data, without line breaks.
     */
    protected String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

package device;

import android.provider.Settings;

import com.lanviza.global.App;

/**
 * Device facts sent in request headers.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The ANDROID_ID of this device and signing key, or "" when the system has none.
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}

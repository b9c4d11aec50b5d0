package app.ui.statusbar;

import android.os.Build;

/**
 * ROM probes for DarkStatusBarHelper: the cached ROM type (1 MIUI, 2 Flyme, 3 other), system
 * properties, and the Flyme major version.
 */
public final class RomVersionProbe {

    /** Set once by setDarkStatusBarByRom; null until the first detection. */
    public static Integer cachedRomType;

    private RomVersionProbe() {
    }

    /** The value of a system property such as "ro.miui.ui.version.code", or null if unreadable. */
    public static String readSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /** The Flyme major version read from the build display string ("Flyme OS 4.5" gives 4), else 0. */
    public static int getVersionCode() {
        String display = Build.DISPLAY;
        if (display == null || !display.contains("Flyme")) {
            return 0;
        }
        String digits = display.replaceAll("[^0-9.]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits.split("\\.")[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

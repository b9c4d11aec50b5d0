/*
 * Sets the status bar icon style and the system UI layout flags for an activity.
 * setDarkStatusBarByRom classifies the device once, using system values from RomVersionProbe, and
 * caches the result in RomVersionProbe.cachedRomType. Depending on that type, it either toggles a
 * vendor dark-icon flag by reflection or uses the standard View flags in setNativeDarkStatusBar.
 * setDefaultStatusBarUi applies raw layout values before the reflective paths. When reflection
 * fails, the standard flags are used instead, and exceptions inside setNativeDarkStatusBar are
 * swallowed.
 */
package app.ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DarkStatusBarHelper {
    /**
     * Sets raw decor view flag values from the two booleans. Both true gives one value; both
     * false, or only nav true, gives another; status true with nav false leaves the flags
     * unchanged.
     */
    public static void setDefaultStatusBarUi(Activity activity, boolean status, boolean nav) {
        if (status && nav) {
            activity.getWindow().getDecorView().setSystemUiVisibility(256);
        } else if (!status && !nav) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        } else if (!status && nav) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
    }

    /**
     * Replaces the whole flag value with named View constants; in every branch, whiteTextFont adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
     */
    @TargetApi(11)
    public static void setNativeDarkStatusBar(Activity activity, boolean status,
                                              boolean nav, boolean bothStatusAndNav, boolean whiteTextFont) {
        try {
            if (bothStatusAndNav) {
                Window window = activity.getWindow();
                if (status && nav) {
                    if (whiteTextFont) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {

                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!status && !nav) {
                    // With both bars hidden, LAYOUT_FULLSCREEN is added so the layout extends
                    // under the status bar.
                    if (whiteTextFont) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (status || !nav) {
                    // Only the two mixed cases reach this point: status true with nav false
                    // returns without changing anything, which leaves status false with nav true
                    // for the else branch.
                    return;
                } else {
                    if (whiteTextFont) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } else {
                // When bothStatusAndNav is false, only the light-status-bar flag is set or
                // cleared, and any layout flags are dropped because the whole value is replaced.
                View decorView = activity.getWindow().getDecorView();
                if (whiteTextFont) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The ROM type is detected once and then cached. 1 means the property value from
     * RomVersionProbe.readSystemProperty is at least 4. 2 means RomVersionProbe.getVersionCode() is at least 4. 3 covers everything else.
     */
    public static void setDarkStatusBarByRom(Activity activity,
                                             boolean hideStatus,
                                             boolean hideNavigation,
                                             boolean bothStatusAndNav,
                                             boolean whiteTextFont) {
        // Detection runs only while the cache is null; later calls reuse the stored type and skip
        // the property reads.
        int romType = 0;
        Integer romVersion = RomVersionProbe.cachedRomType;
        if (romVersion != null) {
            romType = romVersion.intValue();
        } else {
            String version = RomVersionProbe.readSystemProperty("ro.miui.ui.version.code");
            int code_m = 0;
            if (!TextUtils.isEmpty(version)) {
                try {
                    // A value of 4 or more, such as "9", marks type 1; an empty or missing value
                    // leaves code_m at 0, and detection moves on to the version-code check.
                    code_m = Integer.parseInt(version) >= 4 ? 1 : 0;
                } catch (Exception e) {
                    // A non-numeric value is printed and treated as 0, so detection falls through
                    // to type 2 or type 3.
                    e.printStackTrace();
                }
            }
            if (code_m != 0) {
                romType = 1;
            } else {
                boolean is_Ok = RomVersionProbe.getVersionCode() >= 4;
                if (is_Ok) {
                    romType = 2;
                } else {
                    romType = 3;
                }
            }
            // The type is cached even when it is 3, so no later call probes again.
            RomVersionProbe.cachedRomType = romType;
        }
        // The switch has no default, so a cached value outside 1 to 3 matches no case and changes
        // nothing.
        switch (romType) {
            case 1:
                // The property is read again to choose a sub-path: "9" is at least 7 and uses the
                // standard flags, while "5" uses the raw flags plus the reflective extra flag.
                // Every branch breaks, so control never falls into case 2.
                String version2 = RomVersionProbe.readSystemProperty("ro.miui.ui.version.code");
                int code_d = 0;
                if (!TextUtils.isEmpty(version2)) {
                    try {
                        code_d = Integer.parseInt(version2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (code_d >= 7) {
                    setNativeDarkStatusBar(activity, hideStatus, hideNavigation, bothStatusAndNav, whiteTextFont);
                    break;
                } else {
                    // The raw layout flags are applied first; the reflective call below touches
                    // only the dark-mode bit.
                    setDefaultStatusBarUi(activity, hideStatus, hideNavigation);
                    try {
                        Class<?> layoutParamsExCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParamsExCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeFlag = field.getInt(layoutParamsExCls);
                        Method extraFlagField = activity.getWindow().getClass().getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                        Window window = activity.getWindow();
                        // Passes darkModeFlag as the second argument and either that flag or 0 as
                        // the first, so whiteTextFont true sets the bit and false clears it.
                        extraFlagField.invoke(window, whiteTextFont ? darkModeFlag : 0, darkModeFlag);
                        break;
                    } catch (Exception ignored) {
                        // If the vendor class, field or method is absent, the standard View flags
                        // are used instead.
                        setNativeDarkStatusBar(activity, hideStatus, hideNavigation, bothStatusAndNav, whiteTextFont);
                        break;
                    }
                }
            case 2:
                // Type 2 applies the raw layout flags, then uses reflection to toggle a private
                // dark-icon bit in the window's layout params.
                setDefaultStatusBarUi(activity, hideStatus, hideNavigation);
                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The bit comes from a static field, hence the null receiver, while the flag
                    // word is read from this window's own params.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (whiteTextFont) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // Writing the params back is what carries the changed bit to the window.
                    activity.getWindow().setAttributes(lp);
                    // On a version code of 7 or more the standard View flags are applied as well;
                    // both branches return, so case 2 never falls through.
                    if (RomVersionProbe.getVersionCode() >= 7) {
                        setNativeDarkStatusBar(activity, hideStatus, hideNavigation, bothStatusAndNav, whiteTextFont);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // On any reflection failure, only the standard flags are applied.
                    setNativeDarkStatusBar(activity, hideStatus, hideNavigation, bothStatusAndNav, whiteTextFont);
                    return;
                }
            case 3:
                setNativeDarkStatusBar(activity, hideStatus, hideNavigation, bothStatusAndNav, whiteTextFont);
                break;
        }
    }
}

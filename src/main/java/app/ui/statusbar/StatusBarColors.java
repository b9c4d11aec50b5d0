/*
 * Configures an activity's window for coloured system bars: no title, opaque bars, an icon style
 * chosen by device type, and then the two bar colours.
 */
package app.ui.statusbar;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StatusBarColors {
    public static void applyBarColors(AppCompatActivity activity, int statusColor, int navColor, boolean lightIcons) {
        try {
            // The feature request below must run before content is set; otherwise it throws, the
            // catch swallows the exception, and none of the later steps run.
            Window window = activity.getWindow();
            // 1 = Window.FEATURE_NO_TITLE
            window.requestFeature(1);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // A status colour of 0 passes bothStatusAndNav as true, which selects the layout-flag
            // branches; any other colour only sets or clears the light-status-bar flag.
            DarkStatusBarHelper.setDarkStatusBarByRom(activity, false, false, statusColor == 0, lightIcons);

            // Set before the colours, because the bar colours are drawn only with this flag set
            // and the translucent flags cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(statusColor);
            window.setNavigationBarColor(navColor);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Base for the bottom sheets in this package. It stores a horizontal margin and a height as lazy
 * values, and when a subclass calls applyWindowLayout after setting its content, it sizes the
 * window from them and pins it to the bottom. Both values are scaled by the display density when
 * applied.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import utils.ScreenUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

public class BottomDialog extends Dialog {
    public final Lazy horizontalMargin;
    public final Lazy height;

    public BottomDialog(Context context, int horizontalMargin, int height) {
        super(context, 2131951956);
        this.horizontalMargin = LazyKt.lazy(new WidthProvider(horizontalMargin));
        this.height = LazyKt.lazy(new HeightProvider(height));
    }

    public final void applyWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params;
        if (window == null) {
            params = null;
        } else {
            params = window.getAttributes();
        }
        if (params != null) {
            int screenWidth = ScreenUtils.getScreenWidth();
            Context context = getContext();
            // The margin is scaled and subtracted once from the full screen width; for example, a
            // margin of 24 at density 3 on a 1080-pixel screen gives 1080 - 72 = 1008.
            params.width = screenWidth
                    - (int) (((Number) horizontalMargin.getValue()).intValue() * context.getResources().getDisplayMetrics().density);
        }
        // A height of 0 means no override, so the window keeps its existing height; 600 at density
        // 2 would become 1200 pixels.
        if (((Number) height.getValue()).intValue() != 0 && params != null) {
            Context context = getContext();
            params.height = (int) (((Number) height.getValue()).intValue()
                    * context.getResources().getDisplayMetrics().density);
        }
        // 设置底部对齐
        if (window != null) {
            window.setGravity(80);
        }
        if (window != null) {
            window.setAttributes(params);
        }
    }

    /**
     * Bit 2 of defaults replaces the margin with 24, and bit 4 replaces the height with 0; for
     * example, 6 gives margin 24 and height 0, while 4 keeps the given margin.
     */
    public BottomDialog(Context context, int horizontalMargin, int height, int defaults) {
        this(context, (defaults & 2) != 0 ? 24 : horizontalMargin, (defaults & 4) != 0 ? 0 : height);
    }
}

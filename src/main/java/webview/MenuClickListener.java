package webview;

import android.view.View;

import com.lanviza.global.ui.web.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Toolbar close icon of the web screen: closes the screen.
 */
public final class MenuClickListener implements Function1<View, Unit> {
    private final WebActivity activity;

    public MenuClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}

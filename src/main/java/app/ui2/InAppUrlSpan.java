/*
 * URL span drawn without an underline. When tapped, it starts an activity for the app's own URL
 * action, with the span's URL as data, and then tracks the click.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class InAppUrlSpan extends URLSpan {
    public InAppUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so the default link colour is not applied; only the underline is
        // switched off.
        ds.setUnderlineText(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        Context context = widget.getContext();
        Intent intent = new Intent("com.lanviza.global.action.URL");
        intent.setData(Uri.parse(getURL()));
        // startActivity throws ActivityNotFoundException if nothing handles the action, and the
        // click is then not tracked.
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}

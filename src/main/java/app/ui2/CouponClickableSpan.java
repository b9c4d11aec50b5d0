/*
 * Clickable text span that copies its coupon to the clipboard as plain text labelled "pop" when
 * tapped. It shows a "Copied" toast only if a clipboard manager was obtained. It then reports the
 * click for analytics.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lanviza.library.util.ToastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CouponClickableSpan extends ClickableSpan {
  public final String coupon;

  public CouponClickableSpan(String coupon) {
    this.coupon = coupon;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View widget) {
    String text = coupon;
    Context context = widget.getContext();
    ClipboardManager manager_ = null;
    Object systemService = context.getSystemService("clipboard");
    // If the service is missing or is not a ClipboardManager, nothing is copied and no toast
    // appears, but the click is still tracked.
    if (systemService instanceof ClipboardManager) {
      manager_ = (ClipboardManager)systemService;
    }
    boolean copied;
    if (manager_ == null) {
      copied = false;
    } else {
      manager_.setPrimaryClip(ClipData.newPlainText("pop", text));
      copied = true;
    }
    if (copied) {
      ToastHelper.showToast("Copied", 0);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
  }
}

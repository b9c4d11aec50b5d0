/*
 * Rejects a null text, naming it by the given expression, then shows the separate message argument
 * as a toast in the activity for the given duration.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 检查文本非空后在 Activity 中显示 Toast。
 */
public final class ToastKt {
    public static void showToast(CharSequence text, String expression, FragmentActivity activity, CharSequence message, int duration) {
        Intrinsics.checkNotNullExpressionValue(text, expression);
        ToastHelper.makeText(activity, message, duration).show();
    }
}

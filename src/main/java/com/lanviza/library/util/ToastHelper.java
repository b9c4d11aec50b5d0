package com.lanviza.library.util;

import android.content.Context;
import android.widget.Toast;

import appcontext.AppContextHolder;

/**
 * 描述 : 吐司助手
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /**
     * Only builds the toast; the caller calls show(). The duration is Toast.LENGTH_SHORT (0) or
     * Toast.LENGTH_LONG (1), passed through unchanged.
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /**
     * The context comes from AppContextHolder, so callers need no Context of their own.
     */
    public static void showToast(CharSequence text, int duration) {
        makeText(AppContextHolder.getContext(), text, duration).show();
    }
}

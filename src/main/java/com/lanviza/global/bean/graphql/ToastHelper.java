/*
 * Shows a toast from any class, using the context held by AppContextHolder.
 */
package com.lanviza.global.bean.graphql;

import android.widget.Toast;

import appcontext.AppContextHolder;

/**
 * 描述 : 吐司助手
 */
public final class ToastHelper {

    public static void showToast(String message, int duration) {
        Toast.makeText(AppContextHolder.getContext(), message, duration).show();
    }
}

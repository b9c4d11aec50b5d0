/*
 * Marks a captured TextView as selected when run. The mode only decides which fragment constant is
 * read, and both values end in the same setSelected(true).
 */
package app.viewmodel;

import android.widget.TextView;

import app.shop.ShopHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectViewRunnable implements Runnable {
    public final int switching_field;
    public final TextView view;

    public SelectViewRunnable(TextView textView, int i) {
        this.switching_field = i;
        this.view = textView;
    }

    @Override
    public final void run() {
        if (this.switching_field != 0) {
            int i = ShopHomeFragment.DEFAULT_INDEX;
            // A null TextView throws NullPointerException here rather than inside setSelected.
            Intrinsics.checkNotNullParameter(this.view, "$this_apply");
            this.view.setSelected(true);
            return;
        }
        int i = BannerFragment.initialIndex;
        Intrinsics.checkNotNullParameter(this.view, "$this_apply");
        this.view.setSelected(true);
    }
}

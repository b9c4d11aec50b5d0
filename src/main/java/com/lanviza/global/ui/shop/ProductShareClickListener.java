/*
 * Click callback that shows a share dialog for the product currently held by the view model. The
 * dialog is built once from the product's share URL and title, cached in the activity's
 * mShareDialog, and reused on later clicks.
 */
package com.lanviza.global.ui.shop;

import app.ui.dialog2.ShareBaseDialog;

import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ProductShareClickListener extends Lambda implements Function1 {
    public final ProductActivity activity;

    public ProductShareClickListener(ProductActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Product product = (Product) activity.getViewModel().getProductLiveData().getValue();
        // Nothing happens unless ProductKt.isValid accepts the current product.
        if (ProductKt.isValid(product)) {
            // Because the cached dialog is reused, its URL and title stay those of the product
            // present at the first click.
            if (activity.mShareDialog == null) {
                Objects.requireNonNull(product);
                String shareUrl = product.getShareUrl();
                String title = product.getTitle();
                // A null title is passed as an empty string.
                activity.mShareDialog = new ShareBaseDialog(activity, shareUrl, title == null ? "" : title);
            }
            // The isShowing check keeps show from being called on a dialog that is already
            // visible.
            if (!activity.mShareDialog.isShowing()) {
                activity.mShareDialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Dispatches clicks for a set of screens and dialogs through one OnClickListener. The constructor
 * stores the target and a kind code. onClick casts target back according to that code, runs its
 * action, then reports the click to SensorsDataAutoTrackHelper. Kinds 7 to 13 each have their own
 * case, and the default branch serves kind 14 from the SearchBarBinding2 constructor. Actions
 * range from opening another screen, a deep link or an external profile page to dismissing a
 * dialog or clearing a text field.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.adyen.checkout.components.model.payments.Amount;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.ui.info.ResetPwdActivity;
import com.lanviza.global.ui.shop.CheckoutResultActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.view.title.SearchToolbar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.binding.SearchBarBinding2;
import app.ui.listeners.ViewRemovalAnimationListener;
import app.ui.DeepLinkRouter;
import app.ui.dialog2.ConfirmDialog;
import app.ui.dialog2.SocialTagDialog;
import app.viewmodel.ProfileFragment;
import app.shop.OpenCartAction;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import dialog.OptionsDialog;
import kotlin.jvm.internal.Intrinsics;
import utils.ScreenUtils;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Set once per constructor. Any value with no case of its own reaches the default branch,
     * which casts target to SearchBarBinding2.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                ProfileFragment this$06 = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // requireContext throws if the fragment is not attached, so the order-list
                // navigation only works while it is.
                Context requireContext2 = this$06.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                ((ActivityRouter) RouterProvider.get(requireContext2)).startActivity(OrderListActivity.class, -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 8: {
                ResetPwdActivity this$07 = (ResetPwdActivity) target;
                int i3 = ResetPwdActivity.RESET_FLAG;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Submitting is left entirely to the activity; this branch only forwards the click
                // and tracks it.
                this$07.submitReset();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 9: {
                ConfirmDialog this$08 = (ConfirmDialog) target;
                int i4 = ConfirmDialog.INITIAL;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 10: {
                SocialTagDialog this$09 = (SocialTagDialog) target;
                int i5 = SocialTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 11: {
                CheckoutResultActivity this$010 = (CheckoutResultActivity) target;
                Amount amount = CheckoutResultActivity.amount;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Navigates to "pop:/home" through DeepLinkRouter, then finishes this activity.
                // The result screen is therefore removed after home is requested, not before.
                Uri parse = Uri.parse("pop:/home");
                Intrinsics.checkNotNullExpressionValue(parse, "parse(uriString)");
                new DeepLinkRouter(parse).navigate(this$010);
                this$010.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 12: {
                ProductActivity this$011 = (ProductActivity) target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                int i6 = ProductActivity.DEFAULT_VALUE;
                // The cart action is not run directly. It is handed to BaseActivity.requireLogin
                // with this activity, so whether and when OpenCartAction runs is decided there.
                BaseActivity.requireLogin(this$011, false, null, new OpenCartAction(this$011), 3, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 13: {
                OptionsDialog this$012 = (OptionsDialog) target;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Context context = this$012.getContext();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // The app-scheme URI is tried first, with a launch flag added. If no app can
                // handle it, the catch starts a plain web intent instead. An exception from the
                // fallback escapes and skips dismiss.
                try {
                    intent2.setData(Uri.parse("twitter://user?user_id=example_brand"));
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                } catch (Exception e) {
                    Uri webUri = Uri.parse("https://www.twitter.com/example_brand");
                    context.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                this$012.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Only the SearchBarBinding2 constructor leads here, with kind 14. The search input is
            // cleared to an empty string.
            default: {
                SearchBarBinding2 this_apply = (SearchBarBinding2) target;
                int i7 = SearchToolbar.initialValue;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.searchInput.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }


    /**
     * Each constructor fixes one kind code for one target type, and onClick relies on that pairing
     * for its casts.
     */
    public ViewClickHandler(ResetPwdActivity activity) {
        this.kind = 8;
        this.target = activity;
    }

    public ViewClickHandler(CheckoutResultActivity activity) {
        this.kind = 11;
        this.target = activity;
    }

    public ViewClickHandler(ProductActivity activity) {
        this.kind = 12;
        this.target = activity;
    }


    public ViewClickHandler(SearchBarBinding2 binding) {
        this.kind = 14;
        this.target = binding;
    }

    public ViewClickHandler(ProfileFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public ViewClickHandler(ConfirmDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    public ViewClickHandler(SocialTagDialog dialog) {
        this.kind = 10;
        this.target = dialog;
    }

    public ViewClickHandler(OptionsDialog dialog) {
        this.kind = 13;
        this.target = dialog;
    }
}

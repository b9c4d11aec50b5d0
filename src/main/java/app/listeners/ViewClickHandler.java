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

import com.adyen.checkout.bacs.BacsDirectDebitConfirmationView;
import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.card.CardView;
import com.adyen.checkout.components.model.payments.Amount;
import com.adyen.checkout.dropin.R;
import com.adyen.checkout.voucher.VoucherView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.ui.info.ResetPwdActivity;
import com.lanviza.global.ui.shop.CheckoutResultActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.view.title.SearchToolbar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import bacs.BacsInputState;
import bacs.BacsPaymentComponent;
import bacsbinding.ContainerBinding;
import binding.SearchBarBinding;
import bottomsheet.PaymentSheet;
import app.ui.listeners.ViewRemovalAnimationListener;
import capture.CaptureController;
import command.CommandDialog;
import componentdialog.ComponentDialog;
import app.ui.DeepLinkRouter;
import app.ui.dialog2.ConfirmDialog;
import app.ui.dialog2.SocialTagDialog;
import app.viewmodel.ProfileFragment;
import app.shop.OpenCartAction;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import dialog.OptionsDialog;
import state.ComponentState;
import kotlin.jvm.internal.Intrinsics;
import utils.ScreenUtils;
import views.ViewGroupIterator;

/**
 * One listener class serves many screens. Each constructor fixes kind to the branch that matches
 * its argument's type, and onClick casts target back to that type. A kind paired with the wrong
 * target throws ClassCastException on the first click.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Every branch ends with trackViewOnClick, so the click is recorded even when the branch
        // does nothing else.
        switch (kind) {
            case 0: {
                CardView this$0 = (CardView) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This is the counterpart of ScreenClickListener kind 0, which sets selectedOption
                // to 0 and swaps the two alpha values. After any click, one view is at 1.0 and the
                // other at 0.2.
                this$0.d.selectedOption = 1;
                this$0.k();
                this$0.c.d.setAlpha(0.2f);
                this$0.c.e.setAlpha(1.0f);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                ComponentDialog this$02 = (ComponentDialog) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getComponentViewModel().onButtonClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                PaymentSheet this$03 = (PaymentSheet) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The primary button is always reported first. The view swap below happens only
                // when the component is in INPUT mode and its state is valid.
                this$03.getDialogViewModel().onPrimaryButtonClicked();
                BacsPaymentComponent bacsComponent = (BacsPaymentComponent) (Object) this$03.getPaymentComponent();
                ComponentState componentState = bacsComponent.getState();
                boolean z = false;
                BacsInputState inputState = componentState instanceof BacsInputState ? (BacsInputState) componentState : null;
                // A null state, or a state that is not a BacsInputState, compares as null here and
                // skips the swap.
                if ((inputState == null ? null : inputState.mode) == com.adyen.checkout.bacs.BacsDirectDebitMode.INPUT) {
                    ComponentState componentState2 = bacsComponent.getState();
                    if (componentState2 != null) {
                        z = componentState2.isValid;
                    }
                    if (z) {
                        BacsPaymentComponent bacsComponent2 = (BacsPaymentComponent) (Object) this$03.getPaymentComponent();
                        ContainerBinding this_run = this$03.binding;
                        // binding is a late-initialized property. Reading it before it is assigned
                        // throws instead of returning null.
                        if (this_run == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout viewContainer = this_run.viewContainer;
                        Intrinsics.checkNotNullExpressionValue(viewContainer, "binding.viewContainer");
                        Intrinsics.checkNotNullParameter(viewContainer, "<this>");
                        // Repeated taps must not stack a second confirmation view, so the
                        // container is scanned for one first.
                        boolean containsConfirmationView = false;
                        ViewGroupIterator it = new ViewGroupIterator(viewContainer);
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (it.next() instanceof BacsDirectDebitConfirmationView) {
                                containsConfirmationView = true;
                                break;
                            }
                        }
                        if (!containsConfirmationView) {
                            Context requireContext = this$03.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            BacsDirectDebitConfirmationView confirmationView = new BacsDirectDebitConfirmationView(requireContext, null, 0, 6);
                            Animation slideIn = AnimationUtils.loadAnimation(this$03.requireContext(), R.anim.slide_in_right_to_left);
                            Animation slideOut = AnimationUtils.loadAnimation(this$03.requireContext(), R.anim.slide_out_right_to_left);
                            ContainerBinding this_runBacs = this$03.binding;
                            if (this_runBacs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout inputViewContainer = this_runBacs.viewContainer;
                            Intrinsics.checkNotNullExpressionValue(inputViewContainer, "");
                            Intrinsics.checkNotNullParameter(inputViewContainer, "<this>");
                            ViewGroupIterator it2 = new ViewGroupIterator(inputViewContainer);
                            Object foundInputView = null;
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                if ((View) next instanceof BacsDirectDebitInputView) {
                                    foundInputView = next;
                                    break;
                                }
                            }
                            View inputView = (View) foundInputView;
                            // The listener is given the container and the input view, so anything
                            // it does to them happens only when the slide-out ends, not at once.
                            slideOut.setAnimationListener(new ViewRemovalAnimationListener(inputViewContainer, inputView));
                            // The confirmation view is added before its animation starts so that
                            // it is already in the container when the slide-in begins.
                            inputViewContainer.addView(confirmationView);
                            // If no input view is in the container, only the slide-in runs.
                            if (inputView != null) {
                                inputView.startAnimation(slideOut);
                            }
                            confirmationView.startAnimation(slideIn);
                            confirmationView.d(bacsComponent2, this$03.getViewLifecycleOwner());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 3: {
                CommandDialog this$04 = (CommandDialog) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.handleButtonClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 4: {
                VoucherView this$05 = (VoucherView) target;
                int i = VoucherView.e;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                String str = ((com.adyen.checkout.voucher.a_2) this$05.getComponent()).g;
                // With no link from the component, nothing opens, but the click is still tracked.
                if (str != null) {
                    // Custom Tabs view intent with the theme color as opaque toolbar color
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    // OR-ing in 0xff000000 forces full alpha. For example, a theme color of
                    // 0x00336699 becomes 0xFF336699.
                    Integer toolbarColor = ScreenUtils.getThemeColor(this$05.getContext()) | 0xff000000;
                    // The Custom Tabs session key must be present, even with a null binder, for a
                    // browser to treat the intent as a Custom Tab. The hasExtra check keeps any
                    // session that is already set.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionBundle = new Bundle();
                        sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(sessionBundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Bundle colorBundle = new Bundle();
                    // toolbarColor is boxed from a non-null int, so the color is always put into
                    // the bundle.
                    if (toolbarColor != null) {
                        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    }
                    intent.putExtras(colorBundle);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    Context context = this$05.getContext();
                    intent.setData(Uri.parse(str));
                    ContextCompat.startActivity(context, intent, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 5: {
                CaptureController captureController = ((CaptureLayout) target).c;
                // If the capture layout has no controller set, the click does nothing.
                if (captureController != null) {
                    captureController.handleAction();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 7: {
                ProfileFragment this$06 = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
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
                Uri parse = Uri.parse("pop:/home");
                Intrinsics.checkNotNullExpressionValue(parse, "parse(uriString)");
                // Navigating home and then finishing removes the result screen from the back
                // stack.
                new DeepLinkRouter(parse).navigate(this$010);
                this$010.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 12: {
                ProductActivity this$011 = (ProductActivity) target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                int i6 = ProductActivity.DEFAULT_VALUE;
                BaseActivity.launchAction(this$011, false, null, new OpenCartAction(this$011), 3, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 13: {
                OptionsDialog this$012 = (OptionsDialog) target;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Context context = this$012.getContext();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // The app link is tried first. Starting an activity with no handler for the scheme
                // throws, which leads to the web fallback.
                try {
                    intent2.setData(Uri.parse("twitter://user?user_id=example_brand"));
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                } catch (Exception e) {
                    Uri webUri = Uri.parse("https://www.twitter.com/example_brand");
                    context.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                // This line is reached only if one of the two starts succeeds. If the fallback
                // also throws, the exception escapes and the dialog stays open.
                this$012.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Any kind not matched above, including the 14 set by the SearchBarBinding
            // constructor, lands here and casts target to SearchBarBinding.
            default: {
                SearchBarBinding this_apply = (SearchBarBinding) target;
                int i7 = SearchToolbar.initialValue;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Setting empty text clears the search field. No search is started from here.
                this_apply.searchInput.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * No constructor sets kind 6, so that value is never dispatched.
     */
    public ViewClickHandler(ComponentDialog dialog) {
        this.kind = 1;
        this.target = dialog;
    }

    public ViewClickHandler(CardView cardView) {
        this.kind = 0;
        this.target = cardView;
    }

    public ViewClickHandler(VoucherView voucherView) {
        this.kind = 4;
        this.target = voucherView;
    }

    public ViewClickHandler(CaptureLayout captureLayout) {
        this.kind = 5;
        this.target = captureLayout;
    }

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

    public ViewClickHandler(PaymentSheet sheet) {
        this.kind = 2;
        this.target = sheet;
    }

    public ViewClickHandler(CommandDialog dialog) {
        this.kind = 3;
        this.target = dialog;
    }

    public ViewClickHandler(SearchBarBinding binding) {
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

/*
 * Builds the messages screen. The view model is created lazily through ViewModelInitializer, which
 * registers the error, message and loading observers, and this class then subscribes the hint data
 * to ScreenObserver2. The binding is also lazy: onCreate first touches it to inflate the layout,
 * set up the toolbar and bind the four category entries, then overlays the skeleton view. The view
 * model is first read in onStart, so its observers are registered on the first onStart, and every
 * onStart repeats the login-gated request.
 */
package com.lanviza.global.ui.msg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ProductDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import app.click.ViewClickListener;

import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import app.ui.RequestViewModel;
import app.ui.command.ClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.dispatch.ScreenObserver2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import app.message.ActivityBackListener;
import app.message.LoadNextPageCallback;
import app.message.MessageClickBinder;
import app.message.MessageRefreshListener;
import app.message.MessageViewModel;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

public final class MessageActivity extends BaseActivity {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    /**
     * Launches through the router's ActivityRouter rather than a direct Intent; the -1 is
     * forwarded as-is to startActivity.
     */
    public static final void start(Context context) {
        ((ActivityRouter) RouterProvider.get(context)).startActivity(MessageActivity.class, -1);
    }

    /**
     * The first getValue runs ViewModelInitializer, which wires the shared observers and then
     * invokes this block; Lazy caches the result, so the hint observer is added once per activity
     * instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, new Function1() {

        @Override
        public Object invoke(Object obj) {
            MessageViewModel messageViewModel = (MessageViewModel) obj;
            // Throws at once if the initializer hands over a null view model.
            Intrinsics.checkNotNullParameter(messageViewModel, "$this$obtainViewModel");
            LiveData hintData = messageViewModel.getHintData();
            // This activity is the lifecycle owner, so hint updates reach ScreenObserver2 only
            // while the activity is active.
            hintData.observe(MessageActivity.this, new ScreenObserver2(MessageActivity.this));
            return Unit.INSTANCE;
        }
    }));
    /**
     * Inflated without a parent and not attached (null, false), because onCreate attaches the root
     * with setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<ProductDetailBinding>() {

        @Override
        public final ProductDetailBinding invoke() {
            LayoutInflater layoutInflater = MessageActivity.this.getLayoutInflater();
            ProductDetailBinding productDetailBinding = DataBindingUtil.inflate(layoutInflater, 2131558455, null, false);
            MessageActivity activity = MessageActivity.this;
            // Throws a NullPointerException if inflation returned null, before any view field is
            // read.
            Intrinsics.checkNotNullExpressionValue(productDetailBinding, "");
            Objects.requireNonNull(activity);
            TitleToolbar titleToolbar = productDetailBinding.titleToolbar;
            titleToolbar.setTitle("Messages");
            // Each icon listener holds this activity, so the binding and the activity share a
            // lifetime.
            titleToolbar.addEndIcon(2131689541, new ActivityBackListener(activity));
            titleToolbar.addStartIcon(2131689504, new MessageRefreshListener(activity));
            productDetailBinding.actionView.setOnClickListener(new ClickHandler(productDetailBinding));
            // one entry per message category, bound by its index
            MessageClickBinder.bind(productDetailBinding, activity, 0, productDetailBinding.firstCategory);
            MessageClickBinder.bind(productDetailBinding, activity, 1, productDetailBinding.secondCategory);
            MessageClickBinder.bind(productDetailBinding, activity, 2, productDetailBinding.thirdCategory);
            MessageClickBinder.bind(productDetailBinding, activity, 3, productDetailBinding.fourthCategory);
            return productDetailBinding;
        }
    });

    public final ProductDetailBinding getBinding() {
        return (ProductDetailBinding) this.binding.getValue();
    }

    /**
     * Hides the badge for null, empty or "0"; otherwise shows it and caps the text, so "150"
     * becomes "99+" and "7" stays "7". The string must be numeric, because a value such as "abc"
     * makes Integer.parseInt throw NumberFormatException.
     */
    public final void setBadgeText(TextView textView, String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "0")) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        if (str != null) {
            textView.setText(Integer.parseInt(str) > 99 ? "99+" : str);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding runs the lazy inflation, including the toolbar and category setup.
        setContentView(getBinding().getRoot());
        FrameLayout frameLayout = getBinding().skeletonView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.skeletonView");
        // In the Kotlin default-argument bridge, mask 2 makes the second parameter take its
        // default, so the null is only a placeholder; the overlay covers the skeleton view.
        BaseActivity.showOverlay$default(this, frameLayout, null, 2, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first read here creates the view model and registers its observers.
        MessageViewModel messageViewModel = (MessageViewModel) this.viewModel.getValue();
        Objects.requireNonNull(messageViewModel);
        // Mask 3 makes the first two parameters take their defaults, so only the
        // LoadNextPageCallback is passed explicitly; because this runs on every onStart, returning
        // to the screen repeats the request.
        RequestViewModel.requireLogin$default(messageViewModel, false, null, new LoadNextPageCallback(messageViewModel), 3, null);
    }
}

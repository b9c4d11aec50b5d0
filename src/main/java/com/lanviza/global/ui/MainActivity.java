/*
 * Hosts the five-tab main screen. Each bottom-bar position maps to one fragment, which is created
 * on first selection, tagged "tab_<position>" and afterwards only hidden or shown, so its state
 * survives tab switches. Cart and Me need a login: a logged-out tap reverts the bar and parks the
 * tab in pendingTab, which onResume selects once the user is signed in. Launch and later intents
 * pick the starting tab or follow a deep link. onCreate defers config loading and intent handling
 * until AgreementCheckTask runs its callback, and checkUpgrade suspends its caller on an upgrade
 * dialog when one is needed.
 */
package com.lanviza.global.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import app.binding.TabContainerBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.App;
import com.lanviza.global.R;
import com.lanviza.global.bean.Version;
import com.lanviza.global.bean.graphql.User;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AgreementCheckTask;
import app.ui.CheckoutCallback;
import app.ui.CheckoutViewModel;
import app.ui.ConfirmClickListener;
import app.ui.DeepLinkRouter;
import app.ui.GetConfigCoroutine;
import app.ui.PlanetFragment;
import app.ui.Refreshable;
import app.ui.SearchHomeFragment;
import app.ui.TabSelectListener;
import app.ui.UpgradeClickListener;

import app.dispatch.EventObserver;
import app.dispatch.ScreenObserver;

import app.ui2.PlanetLiveData;

import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.UpgradeTipChecker;

import app.viewmodel.ProfileFragment;

import com.lanviza.library.router.Router;
import com.lanviza.library.router.RouterProvider;

import app.shop.CartFragment;
import app.shop.ShopHomeFragment;

import app.base.LoadingStateHelper;

public final class MainActivity extends BaseActivity {
    public static final Companion Companion;
    /**
     * Last upgrade dialog created. showUpgradeDialog checks it so a second one is not opened while
     * this one shows.
     */
    public AlertDialog updateDialog;
    public TabContainerBinding mBinding;
    /**
     * Tab whose fragment is on screen. selectTab hides its fragment on a switch, and a logged-out
     * tap on a gated tab reselects it.
     */
    public TabLayout.Tab selectedTab;
    /**
     * Gated tab tapped while logged out. onResume selects it once a login exists, then clears it.
     */
    public TabLayout.Tab pendingTab;
    /**
     * The first getValue builds the CheckoutViewModel and registers its observers on this
     * activity, so this happens once and later calls reuse that instance.
     */
    public final Lazy viewModel;

    public MainActivity() {
        super();
        final Function1 initializer = new Function1() {
            public final Object invoke(final Object o) {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) o;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "$this$obtainViewModel");
                // versionLiveData is itself a Lazy, so getValue unwraps the LiveData before
                // ScreenObserver is attached.
                LiveData versionLiveData = (LiveData) checkoutViewModel.versionLiveData.getValue();
                MainActivity activity = MainActivity.this;
                versionLiveData.observe(activity, new ScreenObserver(activity));
                return Unit.INSTANCE;
            }
        };
        this.viewModel = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                // ViewModelProvider returns the instance already held for this activity if there
                // is one, and creates it otherwise.
                LoadingStateHelper view = new ViewModelProvider(MainActivity.this).get(CheckoutViewModel.class);
                final MainActivity act = MainActivity.this;
                // Error, message and loading updates each get an observer tied to this activity's
                // lifecycle.
                view.getErrorLiveData().observe(act, new ErrorObserver<>(act));
                view.getMessageLiveData().observe(act, new TextObserver<>(act));
                view.getLoadingLiveData().observe(act, new LoadingObserver<>(act));
                if (initializer != null) {
                    initializer.invoke(view);
                }
                return view;
            }
        });
    }

    /**
     * Suspends the caller until the dialog answers. getResult returns the suspension marker while
     * the continuation waits, or the value if it was resumed on the spot. A dialog opens when an
     * upgrade exists and the tip preference reads true, or when the version is required; otherwise
     * the result is false at once. For example, isUpgrade true with the preference false and
     * isRequired false resumes false without any dialog.
     */
    public static final Object checkUpgrade(final MainActivity mainActivity, final Version version, final Continuation continuation) {
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<Boolean>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        if (version.isUpgrade()) {
            final PrefsStore instance = CommonPrefs.INSTANCE;
            Objects.requireNonNull(instance);
            if (((Boolean) instance.read(UpgradeTipChecker.instance)).booleanValue()) {
                showUpgradeDialog(mainActivity, cancellableContinuationImpl, version);
                // Returning here keeps the required check below from running again for the same
                // version.
                return cancellableContinuationImpl.getResult();
            }
        }
        if (version.isRequired()) {
            showUpgradeDialog(mainActivity, cancellableContinuationImpl, version);
        } else {
            cancellableContinuationImpl.resumeWith(Boolean.FALSE);
        }
        return cancellableContinuationImpl.getResult();
    }

    public static final String tabFragmentTag(final TabLayout.Tab tab) {
        // Position 3 gives "tab_3". The tag finds an existing fragment, so each tab gets only one.
        return "tab_" + tab.getPosition();
    }

    public static final void showUpgradeDialog(final MainActivity mainActivity, final CancellableContinuation continuation, final Version version) {
        final Dialog updateDialog = mainActivity.updateDialog;
        int showing;
        if (updateDialog != null && updateDialog.isShowing()) {
            showing = 1;
        } else {
            showing = 0;
        }
        // While a dialog is still showing, the caller resumes with false at once instead of
        // waiting on a second dialog.
        if (showing != 0) {
            continuation.resumeWith(Boolean.FALSE);
        } else {
            // A null or empty title falls back to the default text, and the content below follows
            // the same rule.
            String title = version.getTitle();
            if (title != null) {
                if (title.length() <= 0) {
                    title = null;
                }
                if (title == null) {
                    title = "Update Available";
                }
            } else {
                title = "Update Available";
            }
            String content = version.getContent();
            if (content != null) {
                if (content.length() <= 0) {
                    content = null;
                }
                if (content == null) {
                    content = "POP MART recommends that you update to the latest version.";
                }
            } else {
                content = "POP MART recommends that you update to the latest version.";
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            // Later calls win: setIcon(0) and setCancelable(false) override the earlier ones, so
            // the dialog has no icon and back or outside taps don't close it.
            builder.setTitle(title).setMessage(content).setIcon(null).setCancelable(true).setIcon(0).setCancelable(false);
            builder.setPositiveButton("Update", null);
            // Only optional updates get a Not Now button, whose ConfirmClickListener resumes the
            // caller. A required update leaves only the Update button.
            if (!version.isRequired()) {
                builder.setNegativeButton("Not Now", new ConfirmClickListener(continuation));
            }
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The button exists only after show(). Setting its click listener directly bypasses the
            // dialog's automatic dismiss, so UpgradeClickListener decides whether it closes.
            final Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setOnClickListener(new UpgradeClickListener(version, mainActivity, continuation, alertDialog));
            }
            // Stored so the next call can see whether this dialog is still showing.
            mainActivity.updateDialog = alertDialog;
        }
    }

    public final TabLayout.Tab createTab(final TabLayout tabLayout, final int iconRes) {
        // Returns the tab unattached. The caller adds it, and the add order sets its position.
        final TabLayout.Tab tab = tabLayout.newTab();
        tab.setIcon(iconRes);
        return tab;
    }

    public static final void selectTab(final MainActivity activity, final TabLayout.Tab tab) {
        // Tapping the current tab again refreshes its fragment if that fragment is Refreshable,
        // and skips any transaction.
        if (Intrinsics.areEqual(tab, activity.selectedTab)) {
            final Fragment current = activity.getSupportFragmentManager().findFragmentByTag(tabFragmentTag(tab));
            if (current instanceof Refreshable) {
                ((Refreshable)current).refresh();
            }
            return;
        }
        Fragment previousFragment = null;
        if (activity.selectedTab != null) {
            previousFragment = activity.getSupportFragmentManager().findFragmentByTag(tabFragmentTag(activity.selectedTab));
        }
        final String tabFragmentTag = tabFragmentTag(tab);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tabFragmentTag);
        // Positions follow the PageTab codes: 0 shop home, 1 search home, 2 planet, 3 cart, 4
        // profile. Any other position throws.
        if (fragment == null) {
            switch (tab.getPosition()) {
                default: {
                    throw new IllegalArgumentException("tab is invalid");
                }
                case 4: {
                    fragment = new ProfileFragment();
                    break;
                }
                case 3: {
                    fragment = new CartFragment();
                    break;
                }
                case 2: {
                    fragment = new PlanetFragment();
                    break;
                }
                case 1: {
                    fragment = new SearchHomeFragment();
                    break;
                }
                case 0: {
                    fragment = new ShopHomeFragment();
                    break;
                }
            }
        }
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager,"supportFragmentManager");
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Switching from tab 0 to tab 3 for the first time hides "tab_0" and adds a CartFragment
        // tagged "tab_3" into the container. Coming back later shows the kept fragment instead of
        // rebuilding it.
        if (previousFragment != null) {
            transaction.hide(previousFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        }
        else {
            transaction.add(R.id.container, fragment, tabFragmentTag);
        }
        transaction.commit();
        activity.selectedTab = tab;
    }

    /**
     * Chooses the tab for a launch or new intent. The page action routes its data URI through
     * DeepLinkRouter and then lands on the shop tab. Any other intent uses its "tab" extra,
     * falling back to SHOP when the intent is null or the extra is missing or not a PageTab.
     */
    public final void handleIntent(final Intent intent) {
        String action;
        if (intent == null) {
            action = null;
        }
        else {
            action = intent.getAction();
        }
        boolean b = false;
        if (action != null && action.hashCode() == -2035934812 && action.equals("com.lanviza.global.action.PAGE")) {
            Uri data;
            if (intent == null) {
                data = null;
            }
            else {
                data = intent.getData();
            }
            // Without data, the deep-link step is skipped but the shop tab is still brought up.
            if (data != null) {
                new DeepLinkRouter(data).route(this);
            }
            final TabLayout.Tab shopTab = this.mBinding.bottomMenu.getTabAt(PageTab.SHOP.getCode());
            if (shopTab == null) {
                return;
            }
            // For a tab that is already selected, onTabClicked is called directly rather than
            // selecting the tab again.
            if (shopTab.isSelected()) {
                onTabClicked(shopTab);
            }
            else {
                shopTab.select();
            }
            this.selectedTab = shopTab;
        }
        else {
            Serializable serializableExtra;
            if (intent == null) {
                serializableExtra = null;
            }
            else {
                serializableExtra = intent.getSerializableExtra("tab");
            }
            if (serializableExtra instanceof PageTab) {
                b = true;
            }
            PageTab shop;
            if (b) {
                shop = (PageTab)serializableExtra;
            }
            else {
                shop = null;
            }
            // For example, Companion.open with CART puts CART in the extra, so tab 3 is looked up
            // here.
            if (shop == null) {
                shop = PageTab.SHOP;
            }
            final TabLayout.Tab pageTab = this.mBinding.bottomMenu.getTabAt(shop.getCode());
            if (pageTab == null) {
                return;
            }
            if (pageTab.isSelected()) {
                onTabClicked(pageTab);
            }
            else {
                pageTab.select();
            }
            // A gated tab is kept only when it was actually shown, i.e. the user is logged in.
            if ((pageTab.getPosition() != PageTab.CART.getCode() && pageTab.getPosition() != PageTab.ME.getCode()) || App.getInstance().isLoggedIn()) {
                this.selectedTab = pageTab;
            }
        }
    }

    public final void setBottomBarBackground(final boolean b) {
        // The flag picks between a background resource and a solid color taken from a color
        // resource.
        if (b) {
            this.mBinding.bottomMenu.setBackgroundResource(2131230932);
        }
        else {
            this.mBinding.bottomMenu.setBackgroundColor(ContextCompat.getColor((Context)this, 2131100308));
        }
    }

    public final void onTabClicked(final TabLayout.Tab tab) {
        final int position = tab.getPosition();
        // Shop, category and planet switch at once, while cart and profile go through the login
        // gate.
        if (position != PageTab.CART.getCode() && position != PageTab.ME.getCode()) {
            selectTab(this, tab);
        }
        else {
            // cart and profile tabs need a logged-in user
            BaseActivity.requireLogin(this, false, new Function0() {
                public final Object invoke() {
                    final TabLayout.Tab selectedTab = MainActivity.this.selectedTab;
                    if (selectedTab != null) {
                        selectedTab.select();
                    }
                    MainActivity.this.pendingTab = tab;
                    return Unit.INSTANCE;
                }
            }, new Function1() {
                public final Object invoke(final Object o) {
                    Intrinsics.checkNotNullParameter((User) o, "it");
                    MainActivity.selectTab(MainActivity.this, tab);
                    return Unit.INSTANCE;
                }
            }, 1, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TabContainerBinding inflate = (TabContainerBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558454, null, false, null);
        final TabLayout bottomMenu = inflate.bottomMenu;
        Intrinsics.checkNotNullExpressionValue(bottomMenu, "bottomMenu");
        // The bottom bar receives five tabs, and their add order must match the PageTab codes 0 to
        // 4.
        bottomMenu.addTab(this.createTab(bottomMenu, 2131231266));
        bottomMenu.addTab(this.createTab(bottomMenu, 2131231263));
        bottomMenu.addTab(this.createTab(bottomMenu, 2131231265));
        bottomMenu.addTab(this.createTab(bottomMenu, 2131231262));
        bottomMenu.addTab(this.createTab(bottomMenu, 2131231264));
        // TabLayout selects the first tab as it is added, before this listener exists, so that
        // initial selection is not delivered to it.
        bottomMenu.addOnTabSelectedListener(new TabSelectListener(this));
        this.mBinding = inflate;
        inflate.setLifecycleOwner(this);
        this.setContentView(this.mBinding.getRoot());
        // Runs once the agreement check calls it. The first viewModel access creates and wires the
        // view model, config loading starts, the launch intent picks a tab, and a logged-in user's
        // data goes to CheckoutCallback.
        final Function0 function0 = new Function0() {
            public final Object invoke() {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) MainActivity.this.viewModel.getValue();
                checkoutViewModel.launchScoped(new GetConfigCoroutine(checkoutViewModel, null));
                MainActivity mainActivity = MainActivity.this;
                mainActivity.handleIntent(mainActivity.getIntent());
                PlanetLiveData.getBoolExtraLiveData().observe(mainActivity, new EventObserver(mainActivity));
                if (App.getInstance().isLoggedIn()) {
                    new CheckoutCallback((CheckoutViewModel) MainActivity.this.viewModel.getValue()).invoke(App.getInstance().getUser());
                }
                return Unit.INSTANCE;
            }
        };
        // Flag 3 gives the activity's exceptionHandler and the default start, so failures in the
        // agreement task reach handleError.
        BaseActivity.launchWithHandler$default(this, null, null, (scope, cont) -> new AgreementCheckTask(this, function0).run((Continuation) cont), 3, null);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running activity picks its tab the same way as the launch
        // intent.
        this.handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the login screen, a parked gated tab is selected if a login now exists and is
        // then forgotten. If the user is still logged out, it stays parked.
        if (this.pendingTab != null && App.getInstance().isLoggedIn()) {
            final TabLayout.Tab pendingTab = this.pendingTab;
            if (pendingTab != null) {
                pendingTab.select();
            }
            this.pendingTab = null;
        }
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The tab travels as the "tab" extra, which handleIntent reads to choose the starting tab.
         */
        public final void open(final Context context, final PageTab pageTab) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pageTab, "page");
            final Router activityRouter = RouterProvider.get(context);
            activityRouter.putExtra("tab", pageTab);
            activityRouter.startActivity(MainActivity.class, -1);
        }

        /**
         * Same as open; the deep-link router and sign-out call it under this name.
         */
        public final void start(final Context context, final PageTab pageTab) {
            open(context, pageTab);
        }
    }

    /**
     * Each code is the tab's position in the bottom bar, and handleIntent and the login gate look
     * tabs up by it.
     */
    public enum PageTab {
        SHOP(0),
        CATEGORY(1),
        PLANET(2),
        CART(3),
        ME(4);

        private final int code;

        private PageTab(final int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }
}

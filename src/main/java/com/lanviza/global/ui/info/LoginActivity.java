/*
 * Sign-in and register screen with two tabs that swap fragments inside one container. onCreate
 * inflates the layout and adds the SIGN IN and REGISTER tabs. It then attaches
 * LoginTabSelectedListener and posts LoginPostRunnable. selectTab hides the previously selected
 * tab's fragment, shows or adds the one for the new tab, and remembers the tab in selectedTab.
 * launch and launchForResult start this screen through the context's ActivityRouter.
 */
package com.lanviza.global.ui.info;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.BaseTabLayoutBinding;
import app.camera.LoginPostRunnable;
import app.viewmodel.BannerFragment;
import app.viewmodel.CardSheetFragment;
import app.viewmodel.LoginBackClick;
import app.viewmodel.LoginTabSelectedListener;

import com.google.android.material.tabs.TabLayout;
import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import com.lanviza.library.router.RouterResult;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseActivity {
    public static final int INITIAL_TAB = 0;
    public BaseTabLayoutBinding binding;
    public TabLayout.Tab selectedTab;

    public static final void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
        // This is the same as launchForResult except for the second argument, and nothing is
        // returned.
        router.startActivity(LoginActivity.class, -1);
    }

    public static final RouterResult launchForResult(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
        router.startActivity(LoginActivity.class, 1);

        // Returns the router's result object as it stands right after the activity is started.
        return router.result;
    }

    /**
     * Fragments are found again by the tags tab_0 and tab_1, so each tab keeps its fragment
     * instance across switches instead of recreating it.
     */
    public final void selectTab(TabLayout.Tab tab) {
        TabLayout.Tab selectedTab = this.selectedTab;
        Fragment fragment;
        if (selectedTab == null) {
            // There is no previous tab on the first call, so nothing gets hidden.
            fragment = null;
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag("tab_" + selectedTab.getPosition());
        }

        String tag = "tab_" + tab.getPosition();
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment2 == null) {
            int position = tab.getPosition();
            // Position 0 gets CardSheetFragment and position 1 gets BannerFragment. A third tab
            // would throw here, before any transaction is begun.
            if (position == 0) {
                fragment2 = new CardSheetFragment();
            } else if (position == 1) {
                fragment2 = new BannerFragment();
            } else {
                throw new IllegalArgumentException("tab is invalid");
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            transaction.hide(fragment);
        }
        // An added fragment is only shown again, which keeps its state. Adding the same fragment a
        // second time would throw.
        if (fragment2.isAdded()) {
            transaction.show(fragment2);
        } else {
            transaction.add(R.id.container, fragment2, tag);
        }
        // commit() schedules the transaction to run later, while selectedTab is updated
        // immediately.
        transaction.commit();
        this.selectedTab = tab;
    }

    @Override
    public void finish() {

        super.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        BaseTabLayoutBinding mBinding;
        mBinding = (BaseTabLayoutBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558453, null, false, null);

        TitleToolbar toolbar = mBinding.toolbar;
        toolbar.getTitleView().setBackgroundResource(2131689545);
        toolbar.addEndIcon(2131689543, new LoginBackClick(this));

        TabLayout tabLayout = mBinding.tabLayout;
        // Tabs are added in this order, which gives SIGN IN position 0 and REGISTER position 1,
        // the two positions selectTab accepts.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("SIGN IN");
        tabLayout.addTab(tab);

        TabLayout tabLayout2 = mBinding.tabLayout;
        TabLayout.Tab tab2 = tabLayout2.newTab();
        tab2.setText("REGISTER");
        tabLayout2.addTab(tab2);

        TabLayout tabLayout3 = mBinding.tabLayout;
        LoginTabSelectedListener listener = new LoginTabSelectedListener(this);
        // addOnTabSelectedListener keeps the same listener from being added twice.
        {
            tabLayout3.addOnTabSelectedListener(listener);
        }

        this.binding = mBinding;
        setContentView(mBinding.getRoot());

        BaseTabLayoutBinding baseTabLayoutBinding = this.binding;
        if (baseTabLayoutBinding != null) {
            // Posting to the root view makes LoginPostRunnable run on the UI thread after onCreate
            // returns.
            baseTabLayoutBinding.getRoot().post(new LoginPostRunnable(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}

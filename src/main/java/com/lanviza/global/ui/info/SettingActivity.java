/*
 * The settings screen. It lazily builds a ProfileViewModel, a data binding and two confirm
 * dialogs, one for sign-out and one for clearing the cache. Building the view model attaches the
 * shared error, message and loading observers plus a ScreenObserver on the flag LiveData. Building
 * the binding sets the title and back icon and wires the row click listeners and the notification
 * switch. onCreate shows the layout, binds the current user, starts the cache-size calculation and
 * runs the user task behind requireLogin. Each onStart re-syncs the notification switch.
 */
package com.lanviza.global.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.ui.command.ClickHandler;
import app.binding.BaseUserSettingsBinding;
import app.ui.RequestViewModel;
import dialog.ConfirmDialog;
import app.dispatch.ScreenObserver;
import app.viewmodel.UserSelectedLambda;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.CacheSizeCalc;
import app.viewmodel.SettingsClickListener;
import app.viewmodel.SettingsEditProfileClickListener;
import app.viewmodel.SettingsNavClickListener;
import app.viewmodel.RateAppClickListener;

import cn.jpush.android.api.JPushInterface;

import com.lanviza.global.App;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.SettingItemLayout;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingActivity extends BaseActivity {
    public static final int SETTING_FLAG = 0;
    /**
     * SettingViewModelInitializer fills this on the first getViewModel() call, and
     * FlagObserverSetup runs inside it only that once.
     */
    public final Lazy viewModel$delegate;
    public final Lazy binding$delegate;
    /**
     * Each dialog delegate builds its ConfirmDialog on first read and returns that same dialog
     * afterwards.
     */
    public final Lazy signOutDialog$delegate;
    public final Lazy clearCacheDialog$delegate;

    public SettingActivity() {
        final class FlagObserverSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ProfileViewModel viewModel = (ProfileViewModel) o;
                SettingActivity activity = SettingActivity.this;
                // refreshSwitch reads the current value of this same flag LiveData.
                viewModel.getFlagLiveData().observe(activity, new ScreenObserver(activity));
                return Unit.INSTANCE;
            }

            public FlagObserverSetup() {
                super(1);
            }
        }
        FlagObserverSetup setup = new FlagObserverSetup();
        // Neither this delegate nor the binding delegate below builds anything until it is first
        // read.
        viewModel$delegate = LazyKt.lazy(new SettingViewModelInitializer(this, setup));
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = SettingActivity.this.getLayoutInflater();
                BaseUserSettingsBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558469, null, false, null);
                SettingActivity activity = SettingActivity.this;
                TitleToolbar toolbar = binding.toolbar;
                toolbar.setTitle("Settings");
                // The back icon calls onBackPressed through SettingBackListener.
                toolbar.addEndIcon(2131689541, new SettingBackListener(activity));
                // Each first-row item and its "second" counterpart share a listener class. The int
                // 0 or 1 is the only thing telling them apart, so keep the pairs matched.
                // The binding's row names don't tell the rows apart (the layout gives them no
                // titles): the header opens Edit profile, itemPrivacy/itemAbout/logoutButton do
                // what they say, itemHelp is Shipping & Returns, and the clear-cache row
                // (itemPassword) is the one CacheSizeCalc writes the size into.
                binding.itemAccount.setOnClickListener(new SettingsNavClickListener(activity, 0));
                binding.contentLayout.setOnClickListener(new SettingsEditProfileClickListener(activity, 0));
                binding.itemPassword.setOnClickListener(new SettingsClickListener(activity, 0));
                binding.itemContact.setOnClickListener(new RateAppClickListener(activity, 0));
                binding.itemHelp.setOnClickListener(new ClickHandler(activity));
                binding.itemLanguage.setOnClickListener(new SettingsNavClickListener(activity, 1));
                binding.itemPrivacy.setOnClickListener(new SettingsEditProfileClickListener(activity, 1));
                binding.itemAbout.setOnClickListener(new SettingsClickListener(activity, 1));
                binding.logoutButton.setOnClickListener(new RateAppClickListener(activity, 1));
                // The switch listener gets the new state as its second argument and sends it
                // through requireLogin.
                binding.itemNotification.setOnSwitchListener(new SettingSwitchListener(activity));
                return binding;
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitializer());
        final class SignOutDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The only action given to the sign-out dialog is SignOutAction, which runs the
                // full sign-out sequence.
                SettingActivity activity = SettingActivity.this;
                // 162 is the mask of arguments left at their defaults
                return new ConfirmDialog(activity, null, "Cancel", "Sign Out",
                        "Are you sure you want to sign out?", null, new SignOutAction(activity), null, 162);
            }

            public SignOutDialogInitializer() {
                super(0);
            }
        }
        signOutDialog$delegate = LazyKt.lazy(new SignOutDialogInitializer());
        final class ClearCacheDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SettingActivity activity = SettingActivity.this;
                // This dialog has the same shape as the sign-out one, with ClearCacheAction as its
                // action and the same default mask 162.
                return new ConfirmDialog(activity, null, "Cancel", "Clear", "Are you sure clear cache?",
                        null, new ClearCacheAction(activity), null, 162);
            }

            public ClearCacheDialogInitializer() {
                super(0);
            }
        }
        clearCacheDialog$delegate = LazyKt.lazy(new ClearCacheDialogInitializer());
    }

    public final BaseUserSettingsBinding getBinding() {
        return (BaseUserSettingsBinding) this.binding$delegate.getValue();
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The switch is on only when JPush reports notifications enabled (1) and the stored flag is
     * true. For example, enabled 1 with flag false gives off, and enabled 0 with flag true also
     * gives off. While the flag has no value yet, the switch is left unchanged.
     */
    public final void refreshSwitch() {
        Boolean bool = (Boolean) getViewModel().getFlagLiveData().getValue();
        if (bool != null) {
            SettingItemLayout itemNotification = getBinding().itemNotification;
            itemNotification.setSwitch(JPushInterface.isNotificationEnabled(this) == 1 && bool);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        getBinding().setLifecycleOwner(this);
        // The user comes from the App instance at the moment the screen is created.
        getBinding().setUser(App.getInstance().getUser());
        // This starts the cache-size calculation with the activity's handler, and the mask 3
        // leaves the two nulls at their defaults.
        BaseActivity.launchWithHandler$default(this, null, null, new CacheSizeCalc(this, null), 3, null);
        // If nothing has built the view model yet, this call builds it and attaches its observers.
        ProfileViewModel viewModel = getViewModel();
        // Profile work goes through requireLogin. The 3 marks the false and null before the task
        // as taking their defaults.
        RequestViewModel.requireLogin$default(viewModel, false, null, new UserSelectedLambda(viewModel), 3, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The switch is re-checked on every start, so a change to system notification permission
        // made while the screen was hidden shows when it returns.
        refreshSwitch();
    }
}

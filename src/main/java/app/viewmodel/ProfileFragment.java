/*
 * Profile tab that inflates the settings layout, wires its rows to click handlers and binds it to
 * a ProfileViewModel. The view model is created on the first getViewModel call, which attaches the
 * error, message and loading observers and subscribes the banner observer. onViewCreated calls
 * refresh, which starts a user lookup and fetches banners when a stored banner id exists. It also
 * watches the shared user-message stream for the tip icon. User objects posted on the EventBus
 * reach the view model's user LiveData.
 */
package app.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.SettingsBinding;
import app.click.ViewClickListener;
import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.UserBannerIdReader;
import app.listeners.ViewClickHandler;
import app.ui.MainTabFragment;
import app.ui.RequestViewModel;
import app.ui.Refreshable;
import app.ui.command.ClickHandler;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.PrivacyClickListener;
import app.ui2.PlanetLiveData;

import com.lanviza.global.bean.graphql.User;

import dialog.ConfirmDialog;
import dialog.OptionsDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProfileFragment extends MainTabFragment implements Refreshable {
    public static final int initialIndex = 0;
    /**
     * Set once in onCreateView. Every reader checks it and throws
     * UninitializedPropertyAccessException, so it cannot be read before the view exists.
     */
    public SettingsBinding mBinding;
    public final Lazy optionsDialog$delegate = LazyKt.lazy(new DialogFactory());
    /**
     * The Lazy caches the view model, so ActionResultObserverSetup runs once per fragment object,
     * using the view lifecycle owner current at that first access.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, new ActionResultObserverSetup()));
    public final Lazy supportDialog$delegate = LazyKt.lazy(new ConfirmDialogFactory());

    private final class DialogFactory extends Lambda implements Function0 {
        DialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity requireActivity = ProfileFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            return new OptionsDialog(requireActivity);
        }
    }

    // Observes the banner list once the view model has been created
    private final class ActionResultObserverSetup extends Lambda implements Function1 {
        ActionResultObserverSetup() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ProfileViewModel profileViewModel = (ProfileViewModel) obj;
            Intrinsics.checkNotNullParameter(profileViewModel, "$this$obtainViewModel");
            // getViewLifecycleOwner throws IllegalStateException when no view exists. The first
            // getViewModel call therefore has to happen while a view exists; here that is the
            // setViewModel call in onCreateView.
            LiveData liveData = profileViewModel.getActionResult();
            LifecycleOwner viewLifecycleOwner = ProfileFragment.this.getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new BannerAndTipObserver(ProfileFragment.this, 1));
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmDialogFactory extends Lambda implements Function0 {
        ConfirmDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity requireActivity = ProfileFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Built from the hosting activity the first time supportDialog is read. It carries
            // only an OK label and a support contact message, with the other text slots null.
            return new ConfirmDialog(requireActivity, null, null, "OK", "Please send an email to us at support@store.example", null, null,
                    null, 230);
        }
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void refresh() {
        ProfileViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // requireLogin receives a UserSelectAction bound to the same view model; the behaviour
        // without a login is decided inside requireLogin.
        RequestViewModel.requireLogin$default(viewModel, false, null, new UserSelectAction(viewModel), 3, null);
        ProfileViewModel viewModel2 = getViewModel();
        Objects.requireNonNull(viewModel2);
        PrefsStore store = CommonPrefs.INSTANCE;
        Objects.requireNonNull(store);
        // A null or zero-length id skips the fetch. The banner observer then receives nothing new,
        // and the badge keeps its previous state.
        String bannerId = store.read(UserBannerIdReader.INSTANCE);
        boolean isEmpty = bannerId == null || bannerId.length() == 0;
        if (!isEmpty) {
            RequestViewModel.launchScoped$default(viewModel2, null, null, new BannerFetch(viewModel2, bannerId, null), 3, null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int bindingIndex = SettingsBinding.NONE;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        SettingsBinding inflate = (SettingsBinding) DataBindingUtil.inflate(layoutInflater, 2131558544, viewGroup, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        SettingsBinding settingsBinding = inflate;
        settingsBinding.toolbar.addStartIcon(2131689546, new OpenMessageLambda(this));
        settingsBinding.phoneView.setText("Version 1.0.3");
        settingsBinding.notifyItem.setOnClickListener(new ViewClickHandler(this));
        settingsBinding.accountItem.setOnClickListener(new ClickHandler(this));
        settingsBinding.logoutItem.setOnClickListener(new ClickDispatcher(this));
        settingsBinding.rootLayout.setOnClickListener(new ViewClickListener(settingsBinding, this));
        settingsBinding.privacyItem.setOnClickListener(new PrivacyClickListener(this));
        // The lifecycle owner lets the binding observe LiveData expressions in the layout.
        // setViewModel is the first getViewModel call, which triggers the lazy view model
        // creation.
        settingsBinding.setLifecycleOwner(getViewLifecycleOwner());
        settingsBinding.setViewModel(getViewModel());
        this.mBinding = settingsBinding;
        // Registration comes after getViewModel has run, so a sticky User delivered during
        // register finds the view model ready. The subscription is removed only in onDestroy.
        EventBus.getDefault().register(this);
        SettingsBinding settingsBinding2 = this.mBinding;
        if (settingsBinding2 != null) {
            View root = settingsBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky subscription: the latest User posted before registration is delivered on the main
     * thread as soon as register runs. postValue hands the value over asynchronously, so observers
     * see it on a later main-thread pass.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(User user) {
        getViewModel().getUserLiveData().postValue(user);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // refresh runs before the tip observer is added. That observer is tied to the view
        // lifecycle and is removed when the view is destroyed.
        refresh();
        PlanetLiveData planetLiveData = PlanetLiveData.INSTANCE;
        PlanetLiveData.getUserMessageLiveData().observe(getViewLifecycleOwner(), new BannerAndTipObserver(this, 0));
    }
}

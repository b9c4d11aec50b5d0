/*
 * Runs the profile-editing screen. A lazily built data binding supplies the layout, toolbar and
 * text-view click listeners, and a lazily obtained ProfileViewModel carries the user. Creating the
 * view model through EditProfileViewModelInit attaches the shared error, message and loading
 * observers, then ViewModelObserverLambda adds an EventObserver on the user LiveData. onCreate
 * builds the binding first, gives it the view model, shows a loading indicator and hands
 * UserSelectAction to requireLogin. Pressing back posts the current user on the EventBus before
 * default back handling.
 */
package com.lanviza.global.ui.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBaseBinding;

import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickDispatcher;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.base.POPBaseActivity;

import dialog.FeedbackDialog;
import dialog.NicknameDialog;

import app.dispatch.EventObserver;

import vb.EditProfileBackClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.listeners.ScreenClickListener;

import org.greenrobot.eventbus.EventBus;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

import app.ui.RequestViewModel;

import app.viewmodel.ProfileViewModel;
import app.viewmodel.UserSelectAction;

public final class EditProfileActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public NicknameDialog analyticsHelper;
    public FeedbackDialog dialogHelper;
    /**
     * Built on first access in onCreate; inflating it also sets the toolbar title, end icon and
     * the three click listeners.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInitLambda());

    /**
     * Resolving this runs EditProfileViewModelInit once, which registers observers with this
     * activity as lifecycle owner before the value is returned.
     */
    public final Lazy viewModel = LazyKt.lazy(new EditProfileViewModelInit(this, new ViewModelObserverLambda()));

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    public void onBackPressed() {
        // The user is null until the LiveData has a value; in that case nothing is posted.
        User userValue = (User) getViewModel().getUserLiveData().getValue();
        if (userValue != null) {
            EventBus.getDefault().post(userValue);
        }
        // The post comes first so subscribers receive the user before super.onBackPressed runs.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileBaseBinding bindingValue = (ProfileBaseBinding) this.binding.getValue();
        // Lets LiveData-backed binding expressions update with this activity's lifecycle.
        bindingValue.setLifecycleOwner(this);
        // This is the first access of the view model, so its observers are registered at this
        // point.
        bindingValue.setUserViewModel(getViewModel());
        EditProfileActivity editProfileActivity = this;
        setContentView(bindingValue.getRoot());
        // Cancelable indicator with no text or job; it is removed by dismissLoading, which
        // LoadingObserver calls when the loading LiveData reports false.
        editProfileActivity.showLoading(null, true, null);
        ProfileViewModel profileViewModel = getViewModel();
        // UserSelectAction is not run directly but handed to requireLogin on the view model.
        RequestViewModel.requireLogin$default(profileViewModel, false, null, new UserSelectAction(profileViewModel), 3, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Starts EditProfileActivity through the ActivityRouter that RouterProvider returns for
         * the context.
         */
        public static void start(Companion companion, Context context, SaveImageBean saveImageBeanB, int i) {
            ((ActivityRouter) RouterProvider.get(context)).startActivity(EditProfileActivity.class, -1);
        }
    }

    public final class BindingInitLambda extends Lambda<ProfileBaseBinding> implements Function0<ProfileBaseBinding> {
        public BindingInitLambda() {
            super(0);
        }

        @Override
        public ProfileBaseBinding invoke() {
            LayoutInflater layoutInflater = EditProfileActivity.this.getLayoutInflater();
            int defaultFlags = ProfileBaseBinding.DEFAULT_FLAGS;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            EditProfileActivity activity = EditProfileActivity.this;
            // Inflated without a parent; setContentView in onCreate attaches the root.
            ProfileBaseBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558448, null, false);
            TitleToolbar titleToolbar = binding.toolbar;
            titleToolbar.setTitle("Edit Profile");
            titleToolbar.addEndIcon(2131689541, new EditProfileBackClickListener(activity));
            binding.countText.setOnClickListener(new ClickDispatcher(activity));
            binding.bioText.setOnClickListener(new ClickDispatcher2(activity));
            binding.badgeText.setOnClickListener(new ScreenClickListener(activity));
            return binding;
        }
    }

    public final class ViewModelObserverLambda extends Lambda<Unit> implements Function1<ProfileViewModel, Unit> {

        public ViewModelObserverLambda() {
            super(1);
        }

        @Override
        public Unit invoke(ProfileViewModel profileViewModel) {
            // With the activity as owner, the EventObserver stops receiving user updates once this
            // screen is destroyed.
            profileViewModel.getUserLiveData().observe(EditProfileActivity.this, new EventObserver(EditProfileActivity.this));
            return Unit.INSTANCE;
        }
    }
}

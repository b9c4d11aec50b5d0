/*
 * A screen where the user enters an account and submits a password reset. The form binding and the
 * AccountViewModel are both built lazily on first use. Building the view model also attaches the
 * activity's error, message and loading observers and, through ResultObserverSetup, a
 * ScreenObserver on the result LiveData. onCreate forces both to be built, shows the binding's
 * root, makes the activity the lifecycle owner and hands the view model to the binding.
 * submitReset reads the text LiveData and starts ResetPwdFetch only when that text is non-empty.
 */
package com.lanviza.global.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.binding.ActionBaseBinding;
import app.binding.FormBaseBinding;
import app.listeners.ViewClickHandler;
import app.ui.RequestViewModel;
import app.dispatch.ScreenObserver;
import focus.AccountFocusListener;
import app.viewmodel.AccountViewModel;
import app.viewmodel.ResetPwdAccountWatcher;
import app.viewmodel.ResetPwdFetch;

import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetPwdActivity extends BaseActivity {
    public static final int RESET_FLAG = 0;
    public ActionBaseBinding actionBinding;
    /**
     * BindingInitializer fills this on the first getBinding() call, and later calls return the
     * same binding.
     */
    public final Lazy binding$delegate;
    /**
     * ResetPwdViewModelInitializer fills this on the first getViewModel() call, so the observers
     * are attached only that once.
     */
    public final Lazy viewModel$delegate;

    public ResetPwdActivity() {
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = ResetPwdActivity.this.getLayoutInflater();
                FormBaseBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558465, null, false, null);
                ResetPwdActivity activity = ResetPwdActivity.this;
                TitleToolbar toolbar = binding.toolbar;
                toolbar.setTitle("Reset Password");
                // The toolbar end icon goes back through ResetPwdBackListener, which calls
                // onBackPressed.
                toolbar.addEndIcon(2131689541, new ResetPwdBackListener(activity));
                TextView accountEt = binding.inputField;
                // The text watcher and the focus listener both get this same binding instance.
                accountEt.addTextChangedListener(new ResetPwdAccountWatcher(binding));
                binding.inputField.setOnFocusChangeListener(new AccountFocusListener(binding));
                binding.submitButton.setOnClickListener(new ViewClickHandler(activity));
                return binding;
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // Only the initializer is stored here; the inflation and listener setup above wait for the
        // first getBinding() call.
        binding$delegate = LazyKt.lazy(new BindingInitializer());
        final class ResultObserverSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                AccountViewModel viewModel = (AccountViewModel) o;
                LiveData resultLiveData = viewModel.getResultLiveData();
                ResetPwdActivity activity = ResetPwdActivity.this;
                // With the activity as lifecycle owner, ScreenObserver receives results only while
                // the activity is started and is removed when it is destroyed.
                resultLiveData.observe(activity, new ScreenObserver(activity));
                return Unit.INSTANCE;
            }

            public ResultObserverSetup() {
                super(1);
            }
        }
        ResultObserverSetup setup = new ResultObserverSetup();
        // The setup block is passed to the initializer, which runs it after the shared error,
        // message and loading observers are attached.
        viewModel$delegate = LazyKt.lazy(new ResetPwdViewModelInitializer(this, setup));
    }

    public final FormBaseBinding getBinding() {
        return (FormBaseBinding) this.binding$delegate.getValue();
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel$delegate.getValue();
    }

    public final void submitReset() {
        AccountViewModel viewModel = getViewModel();
        String str = (String) viewModel.getTextLiveData().getValue();
        // Null or empty text does nothing, with no request and no message. For example, "" stops
        // here, while "user1" starts ResetPwdFetch with "user1".
        if (str != null && str.length() != 0) {
            // The fetch is launched in the view model's scope, and the mask 3 leaves the two nulls
            // at their defaults.
            RequestViewModel.launchScoped$default(viewModel, null, null, new ResetPwdFetch(viewModel, str, null), 3, null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding() call inflates the form and wires its toolbar, field and button
        // listeners.
        setContentView(getBinding().getRoot());
        // A lifecycle owner is needed for the binding's LiveData expressions to update from the
        // view model.
        getBinding().setLifecycleOwner(this);
        // getViewModel() here builds the view model and attaches all its observers, so results are
        // watched from onCreate on.
        getBinding().setViewModel(getViewModel());
    }
}

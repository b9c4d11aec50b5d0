/*
 * Lazy factory for a fragment's view model: it gets PlanetDetailsViewModel from a
 * ViewModelProvider scoped to the fragment, whatever T is, and casts it to T. It subscribes the
 * shared error, message and loading observers with the fragment as lifecycle owner, then runs the
 * optional initializer, so the caller's own subscriptions come after them.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.LoadingStateHelper;
import app.planet.viewmodel.PlanetDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer<T extends LoadingStateHelper> extends Lambda<T> implements Function0<T> {
    public final BaseFragment fragment;
    public final Function1<? super T, Unit> initializer;


    public ViewModelInitializer(BaseFragment baseFragment,
                         Function1<? super T, Unit> function1) {
        super(0);
        this.fragment = baseFragment;
        this.initializer = function1;
    }

    @Override
    public T invoke() {
        // A provider scoped to the same fragment returns the same instance on later calls.
        ViewModel model = new ViewModelProvider(fragment).get(PlanetDetailsViewModel.class);
        BaseFragment fragment = this.fragment;
        Function1<? super T, Unit> function1 = this.initializer;
        T t = (T) model;

        t.getErrorLiveData().observe(fragment, new ErrorObserver(fragment));
        t.getMessageLiveData().observe(fragment, new MessageObserver(fragment));
        t.getLoadingLiveData().observe(fragment, new LoadingObserver(fragment));
        if (function1 != null) {
            function1.invoke(t);
        }
        return t;
    }
}

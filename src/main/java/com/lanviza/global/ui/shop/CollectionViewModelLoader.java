/*
 * Builds the CollectionHolderViewModel for CollectionActivity's lazy property. It gets the
 * instance from a ViewModelProvider scoped to the activity, then observes its error, message and
 * loading LiveData with the activity as lifecycle owner. Last, it lets the optional initializer
 * add screen-specific observers before returning the view model. Each invoke attaches a new set of
 * observers, so the Lazy wrapper keeps this to one set per activity instance.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.shop.CollectionHolderViewModel;
import app.base.LoadingStateHelper;

/**
 * Obtains the collection view model and attaches the shared error, toast and loading observers.
 */
public final class CollectionViewModelLoader extends Lambda implements Function0 {
	public final POPBaseActivity activity;
	public final Function1 initializer;

	@Override
	public Object invoke() {
		ViewModel viewModel = new ViewModelProvider(activity).get(CollectionHolderViewModel.class);
		POPBaseActivity owner = activity;
		Function1 init = initializer;
		// Treats the view model as a LoadingStateHelper to reach its shared error, message and
		// loading LiveData.
		LoadingStateHelper helper = (LoadingStateHelper) viewModel;
		helper.getErrorLiveData().observe(owner, new ErrorToastObserverThree<>(owner));
		helper.getMessageLiveData().observe(owner, new TextToastObserverThree<>(owner));
		helper.getLoadingLiveData().observe(owner, new LoadingObserverThree<>(owner));
		// With a null initializer, only the three shared observers are attached.
		if (init != null) {
			init.invoke(helper);
		}
		return helper;
	}

	public CollectionViewModelLoader(POPBaseActivity activity, Function1 initializer) {
		super(0);
		this.activity = activity;
		this.initializer = initializer;
	}
}

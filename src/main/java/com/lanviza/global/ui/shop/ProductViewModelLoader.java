/*
 * Supplies the ProductViewModel for ProductActivity's lazy property. It gets the instance from a
 * ViewModelProvider scoped to the activity and observes its error, message and loading LiveData
 * with the activity as lifecycle owner. Then the optional initializer adds product-specific
 * observers, and the view model is returned. Each invoke adds a fresh set of observers, so the
 * Lazy wrapper limits this to one call per activity instance.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.shop.ProductViewModel;
import app.base.LoadingStateHelper;

/**
 * Obtains the product view model and attaches the shared error, toast and loading observers.
 */
public final class ProductViewModelLoader extends Lambda implements Function0 {
	public final POPBaseActivity activity;
	public final Function1 initializer;

	@Override
	public Object invoke() {
		ViewModel viewModel = new ViewModelProvider(activity).get(ProductViewModel.class);
		POPBaseActivity owner = activity;
		Function1 init = initializer;
		// Viewing the result as a LoadingStateHelper exposes the shared error, message and loading
		// streams.
		LoadingStateHelper helper = (LoadingStateHelper) viewModel;
		helper.getErrorLiveData().observe(owner, new ErrorToastObserverFive<>(owner));
		helper.getMessageLiveData().observe(owner, new TextToastObserverFive<>(owner));
		helper.getLoadingLiveData().observe(owner, new LoadingObserver2<>(owner));
		// With a null initializer, only the three shared observers are attached.
		if (init != null) {
			init.invoke(helper);
		}
		return helper;
	}

	public ProductViewModelLoader(POPBaseActivity activity, Function1 initializer) {
		super(0);
		this.activity = activity;
		this.initializer = initializer;
	}
}

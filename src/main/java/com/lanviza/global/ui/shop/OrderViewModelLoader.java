/*
 * Produces the OrderViewModel for OrderActivity's lazy property. The instance comes from a
 * ViewModelProvider keyed to the activity, and its error, message and loading LiveData are then
 * observed with the activity as lifecycle owner. After that, the optional initializer adds
 * order-specific observers. Calling invoke again would attach a second set of observers, which the
 * surrounding Lazy prevents.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.shop.OrderViewModel;
import app.base.LoadingStateHelper;

/**
 * Obtains the order view model and attaches the shared error, toast and loading observers.
 */
public final class OrderViewModelLoader extends Lambda implements Function0 {
	public final POPBaseActivity activity;
	public final Function1 initializer;

	@Override
	public Object invoke() {
		ViewModel viewModel = new ViewModelProvider(activity).get(OrderViewModel.class);
		POPBaseActivity owner = activity;
		Function1 init = initializer;
		// The LoadingStateHelper view gives access to the three LiveData streams that every screen
		// shares.
		LoadingStateHelper helper = (LoadingStateHelper) viewModel;
		helper.getErrorLiveData().observe(owner, new ErrorToastObserverFour<>(owner));
		helper.getMessageLiveData().observe(owner, new TextToastObserverFour<>(owner));
		helper.getLoadingLiveData().observe(owner, new LoadingObserverFour<>(owner));
		// With a null initializer, only the shared observers are attached.
		if (init != null) {
			init.invoke(helper);
		}
		return helper;
	}

	public OrderViewModelLoader(POPBaseActivity activity, Function1 initializer) {
		super(0);
		this.activity = activity;
		this.initializer = initializer;
	}
}

/*
 * Builds the coupon form in onCreate. It inflates the title-form layout, sets the toolbar title
 * and end icon, attaches a text watcher to the input field and a click handler to the submit
 * button, then stores the binding and shows its root. The watcher receives the whole binding,
 * while the icon and button handlers receive the activity.
 */
package com.lanviza.global.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.binding.TitleFormBinding;
import app.ui.command.ClickHandler;
import app.shop.CouponBackClickListener;
import app.shop.CouponTextWatcher;

import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 优惠券兑换
 */
public final class CouponActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Assigned only at the end of onCreate, after every listener has been wired, and it stays
	 * unset before then.
	 */
	public TitleFormBinding binding;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TitleFormBinding titleFormBinding = TitleFormBinding.inflate((LayoutInflater) getLayoutInflater());
		TitleToolbar toolbar = titleFormBinding.toolbar;
		toolbar.setTitle("My Coupons");
		toolbar.addEndIcon(2131689543, new CouponBackClickListener(this));
		TextView inputEt = titleFormBinding.inputField;
		Intrinsics.checkNotNullExpressionValue(inputEt, "inputEt");
		inputEt.addTextChangedListener(new CouponTextWatcher(titleFormBinding));
		titleFormBinding.submitButton.setOnClickListener(new ClickHandler(this));
		binding = titleFormBinding;
		setContentView(titleFormBinding.getRoot());
	}
}

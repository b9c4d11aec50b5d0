/*
 * Cart screen that inflates a frame layout and, in onCreate, adds a CartFragment tagged "cart"
 * into its container; the activity itself holds no cart logic.
 */
package com.lanviza.global.ui.shop;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FrameBinding;
import app.shop.CartFragment;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.BaseActivity;

/**
 * 购物车页面
 */
public final class CartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameBinding binding = FrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // commit() only schedules the transaction, so the fragment is attached after onCreate
        // returns.
        transaction.add(R.id.container, new CartFragment(), "cart").commit();
    }
}

/*
 * Binds address list rows and routes their clicks back to the AddressActivity. After the base
 * adapter binds a holder, a BindingItem with an Address gets its data and three click targets, and
 * one with a SameAsShippingAddress gets a single click target on its root. Any other holder, or
 * any binding and data pair that doesn't match, keeps only the base binding.
 */
package com.lanviza.global.ui.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapter.BindingItem;
import adapter.HolderData;
import app.binding.AddressItemBinding;
import app.binding.RootOnlyBinding;
import app.viewmodel.AddressClickListener;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.SameAsShippingAddress;

public final class AddressListAdapter extends AddressActivity.AddressAdapter {
    public final AddressActivity activity;

    public AddressListAdapter(AddressActivity addressActivity) {
        super();
        this.activity = addressActivity;
    }

    @Override
    public void onBindViewHolder(HolderData<Address> holderData, int i) {
        // The base bind runs first, so the listeners set below replace any that it set on the same
        // views.
        super.onBindViewHolder(holderData, i);
        if (holderData instanceof BindingItem) {
            BindingItem bindingItem = (BindingItem) holderData;
            ViewDataBinding binding = bindingItem.getBinding();
            Object data = bindingItem.data;
            if (binding instanceof AddressItemBinding && data instanceof Address) {
                AddressItemBinding addressItemBinding = (AddressItemBinding) binding;
                View view = addressItemBinding.nameText;
                // Mode 0 shows the name text (View.VISIBLE); any other mode hides it and frees its
                // space (View.GONE).
                view.setVisibility(this.activity.mode == 0 ? 0 : 8);
                addressItemBinding.setAddress((Address) data);
                ImageButton imageButton = addressItemBinding.closeButton;
                // The int given to AddressClickListener is all that separates its three uses: 0
                // for the close button, 1 for the whole row and 2 for the same-as-shipping row.
                imageButton.setOnClickListener(new AddressClickListener(this.activity, data, 0));
                TextView textView = addressItemBinding.nameText;
                textView.setOnClickListener(new AddressDeleteClickListener(binding, this.activity, data));
                ViewGroup viewGroup = addressItemBinding.rootLayout;
                viewGroup.setOnClickListener(new AddressClickListener(this.activity, data, 1));
            } else if (binding instanceof RootOnlyBinding && data instanceof SameAsShippingAddress) {
                View root = ((RootOnlyBinding) binding).getRoot();
                root.setOnClickListener(new AddressClickListener(this.activity, data, 2));
            }
        }
    }
}

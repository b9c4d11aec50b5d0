package com.lanviza.global.ui.info;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.graphql.Address;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.binding.AddressItemBinding;
import app.viewmodel.AddressDeleteListener;
import app.viewmodel.DefaultDialogClickListener;

/**
 * The delete label of an address row (AddressListAdapter). It closes the row's slide menu and asks
 * for confirmation; "Delete" goes to AddressDeleteListener, as on the edit screen
 * (ClickHandler kind 6 with AddressEditDeleteListener).
 */
public final class AddressDeleteClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final AddressActivity activity;
    public final Object data;

    public AddressDeleteClickListener(ViewDataBinding binding, AddressActivity activity, Object data) {
        this.binding = binding;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ((AddressItemBinding) binding).slideView.close();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure to delete this item?");
        builder.setCancelable(true);
        builder.setPositiveButton("Delete", new AddressDeleteListener(activity, (Address) data));
        builder.setNegativeButton("Cancel", new DefaultDialogClickListener());
        builder.create().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

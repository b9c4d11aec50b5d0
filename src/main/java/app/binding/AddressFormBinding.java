/*
 * Base data-binding class for an address entry form. It keeps final references to the name, phone,
 * address, city, province, postcode and zip input layouts, the save and delete buttons, the
 * default switch and the toolbar, along with a replaceable AddressViewModel. A concrete subclass
 * maps the inflated layout's views and hands them to the constructor once; from then on the view
 * fields cannot change, while the model arrives through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AddressViewModel;

import com.lanviza.global.ui.info.AddressInputLayout;
import com.lanviza.global.view.title.TitleToolbar;
import com.suke.widget.SwitchButton;

public abstract class AddressFormBinding extends ViewDataBinding {

    public static final int NO_VARIABLE = 0;

    /**
     * Left abstract so the concrete binding decides how a newly supplied model reaches the views;
     * the public, non-final viewModel field next to it can be reassigned at any time.
     */
    public abstract void setViewModel(AddressViewModel viewModel);

    public AddressViewModel viewModel;
    public final AddressInputLayout cityInput;
    public final Button deleteBtn;
    public final AddressInputLayout address1Input;
    public final AddressInputLayout address2Input;
    public final AddressInputLayout firstnameInput;
    public final AddressInputLayout lastnameInput;
    public final AddressInputLayout phoneInput;
    public final AddressInputLayout postcodeInput;
    public final AddressInputLayout provinceInput;
    public final Button saveButton;
    public final SwitchButton defaultSwitch;
    public final TitleToolbar toolbar;
    public final AddressInputLayout zipInput;

    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressInputLayout address1Input, AddressInputLayout address2Input, AddressInputLayout cityInput, Button deleteBtn, AddressInputLayout firstnameInput, SwitchButton defaultSwitch, Button saveButton, AddressInputLayout lastnameInput, LinearLayout contentLayout, AddressInputLayout phoneInput, AddressInputLayout postcodeInput, AddressInputLayout provinceInput, TitleToolbar toolbar, AddressInputLayout zipInput) {
        // The base class receives the binding component, root view and count of observed local
        // fields before any view is stored. The view arguments come in a different order from the
        // field declarations, so callers must match the parameter list, not the field list.
        super(_bindingComponent, _root, _localFieldCount);
        this.cityInput = cityInput;
        this.deleteBtn = deleteBtn;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.firstnameInput = firstnameInput;
        this.lastnameInput = lastnameInput;
        this.phoneInput = phoneInput;
        this.postcodeInput = postcodeInput;
        this.provinceInput = provinceInput;
        this.saveButton = saveButton;
        this.defaultSwitch = defaultSwitch;
        this.toolbar = toolbar;
        this.zipInput = zipInput;
    }
}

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
     * Abstract, so the concrete subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(AddressViewModel viewModel);

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public AddressViewModel viewModel;
    public final AddressInputLayout cityInput;
    public final Button deleteButton;
    public final AddressInputLayout districtInput;
    public final AddressInputLayout detailInput;
    public final AddressInputLayout firstNameInput;
    public final AddressInputLayout lastNameInput;
    public final AddressInputLayout phoneInput;
    public final AddressInputLayout postcodeInput;
    public final AddressInputLayout remarkInput;
    public final Button saveButton;
    public final SwitchButton defaultSwitch;
    public final TitleToolbar toolbar;
    public final AddressInputLayout streetInput;

    /**
     * Most arguments share the AddressInputLayout type, so a misordered call compiles but binds
     * the wrong input. Keep this order in step with the subclass that calls it.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressInputLayout cityInput, AddressInputLayout detailInput, AddressInputLayout districtInput, Button saveButton, AddressInputLayout firstNameInput, SwitchButton defaultSwitch, Button deleteButton, AddressInputLayout lastNameInput, LinearLayout contentLayout, AddressInputLayout phoneInput, AddressInputLayout remarkInput, AddressInputLayout postcodeInput, TitleToolbar toolbar, AddressInputLayout streetInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityInput = cityInput;
        this.deleteButton = deleteButton;
        this.districtInput = districtInput;
        this.detailInput = detailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.postcodeInput = postcodeInput;
        this.remarkInput = remarkInput;
        this.saveButton = saveButton;
        this.defaultSwitch = defaultSwitch;
        this.toolbar = toolbar;
        this.streetInput = streetInput;
    }
}

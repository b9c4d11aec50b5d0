/*
 * Form screen for adding or editing one Address. The binding and the view model are both created
 * lazily. The first getBinding call inflates the form, titles it, attaches regex validators and
 * routes each validated field's text changes to onTextChanged. The first getViewModel call goes
 * through ViewModelInitializer, which lets ViewModelObserver subscribe to the string and address
 * result streams. onCreate forces both, then seeds the view model's address LiveData with either
 * the address extra or a blank United States address.
 */
package com.lanviza.global.ui.info;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.AddressFormBinding;
import app.observer.MultiTypeObserver;
import app.dispatch.EventObserver;
import app.ui.command.ClickHandler;
import app.ui.listeners.ClickDispatcher;
import app.ui2.KeyboardLayoutHelper;
import app.viewmodel.AddressViewModel;
import androidx.core.widget.TextViewKt;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.text.Regex;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEditActivity extends BaseActivity {
    public static final int NO_FLAG = 0;
    /**
     * The field is set before the constructor body runs, but BindingFactory executes only on the
     * first getBinding call. By then onTextChanged has been assigned in the constructor. A
     * getBinding call made before that assignment would hand null to the text watchers.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());

    /**
     * One shared handler for all seven watched fields. It re-checks the whole form after any one
     * of them changes.
     */
    public final Function1<Editable, Unit> onTextChanged;
    public final Lazy viewModelLazy;

    final class BindingFactory extends Lambda<AddressFormBinding> implements Function0<AddressFormBinding> {

        public BindingFactory() {
            super(0);
        }

        @Override
        public AddressFormBinding invoke() {

            AddressFormBinding mBinding;
            LayoutInflater layoutInflater = AddressEditActivity.this.getLayoutInflater();
            int noVariable = AddressFormBinding.NO_VARIABLE;
            DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
            mBinding = (AddressFormBinding) DataBindingUtil.inflate(layoutInflater, 2131558441, null, false, null);
            AddressEditActivity activity = AddressEditActivity.this;
            TitleToolbar toolbar = mBinding.toolbar;
            // This is the default title. onCreate overwrites it with Edit Address when an address
            // is passed in.
            toolbar.setTitle("Add New Address");
            toolbar.addEndIcon(2131689541, new AddressEditBackListener(activity));

            // The postcode field cannot take focus and gets no validator or watcher, so it never
            // affects the save button.
            mBinding.postcodeInput.setFocusable(false);
            // Any 2 to 30 characters pass, because '.' matches any character except a newline.
            // 'Al' passes, while 'A' and a 31-character name both fail.
            mBinding.firstnameInput.setValidator(new Regex("^.{2,30}$"), "First name should be 2-30 letters including spaces");
            mBinding.lastnameInput.setValidator(new Regex("^.{2,30}$"), "Last name should be 2-30 letters including spaces");
            mBinding.phoneInput.getInput().setInputType(3);
            // '^.+$' only requires at least one character. The same rule applies to zip, state and
            // city.
            mBinding.phoneInput.setValidator(new Regex("^.+$"), "Please enter your phone number");
            mBinding.address1Input.setValidator(new Regex("^.{5,30}$"), "Address Line1 should be 5-30 letters including numbers and spaces");
            mBinding.zipInput.getInput().setInputType(2);
            mBinding.zipInput.setValidator(new Regex("^.+$"), "Please enter your Zip Code");
            mBinding.provinceInput.setValidator(new Regex("^.+$"), "Please enter your State/Province");
            mBinding.cityInput.setValidator(new Regex("^.+$"), "Please enter your City");
            // These are the same seven fields, each with a validator, that TextChangeHandler
            // checks.
            TextViewKt.doAfterTextChanged(mBinding.firstnameInput.getInput(), activity.onTextChanged);
            TextViewKt.doAfterTextChanged(mBinding.lastnameInput.getInput(), activity.onTextChanged);
            TextViewKt.doAfterTextChanged(mBinding.phoneInput.getInput(), activity.onTextChanged);
            TextViewKt.doAfterTextChanged(mBinding.provinceInput.getInput(), activity.onTextChanged);
            TextViewKt.doAfterTextChanged(mBinding.cityInput.getInput(), activity.onTextChanged);
            TextViewKt.doAfterTextChanged(mBinding.address1Input.getInput(), activity.onTextChanged);
            TextViewKt.doAfterTextChanged(mBinding.zipInput.getInput(), activity.onTextChanged);

            // Delete and save clicks go to ClickHandler and ClickDispatcher, each built with this
            // activity.
            mBinding.deleteBtn.setOnClickListener(new ClickHandler(activity));
            mBinding.saveButton.setOnClickListener(new ClickDispatcher(activity));

            return mBinding;
        }
    }

    // Marks the save button as selected while any of the fields is not valid.
    final class TextChangeHandler extends Lambda<Unit> implements Function1<Editable, Unit> {

        public TextChangeHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Editable editable) {

            // Fields are checked in a fixed order, and the method returns at the first failure, so
            // later fields are not validated on that pass. With a one-letter first name, for
            // example, the button becomes selected without any other field being checked.
            Button saveButton = getBinding().saveButton;

            AddressInputLayout firstnameInput = getBinding().firstnameInput;
            if (!firstnameInput.validate(false)) {
                saveButton.setSelected(true);
                return Unit.INSTANCE;

            } else {
                AddressInputLayout lastnameInput = getBinding().lastnameInput;
                if (!lastnameInput.validate(false)) {
                    saveButton.setSelected(true);
                    return Unit.INSTANCE;

                } else {
                    AddressInputLayout phoneInput = getBinding().phoneInput;
                    if (!phoneInput.validate(false)) {
                        saveButton.setSelected(true);
                        return Unit.INSTANCE;

                    } else {
                        AddressInputLayout address1Input = getBinding().address1Input;
                        if (!address1Input.validate(false)) {
                            saveButton.setSelected(true);
                            return Unit.INSTANCE;

                        } else {
                            AddressInputLayout zipInput = getBinding().zipInput;
                            if (!zipInput.validate(false)) {
                                saveButton.setSelected(true);
                                return Unit.INSTANCE;

                            } else {
                                AddressInputLayout provinceInput = getBinding().provinceInput;
                                if (!provinceInput.validate(false)) {
                                    saveButton.setSelected(true);
                                    return Unit.INSTANCE;

                                } else {
                                    AddressInputLayout cityInput = getBinding().cityInput;
                                    // This is the last check. Its result alone decides the final
                                    // state, because every earlier field has already passed.
                                    saveButton.setSelected(!cityInput.validate(false));
                                    return Unit.INSTANCE;

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback handed to ViewModelInitializer. It runs after the base error, message and loading
     * observers have been attached.
     */
    final class ViewModelObserver extends Lambda<Unit> implements Function1<AddressViewModel, Unit> {

        public ViewModelObserver() {
            super(1);
        }

        @Override
        public Unit invoke(AddressViewModel viewModel) {

            // Fails fast if it is invoked with a null view model.
            Intrinsics.checkNotNullParameter(viewModel, "$this$obtainViewModel");

            LiveData stringResult = viewModel.getStringResultLiveData();
            AddressEditActivity activity = AddressEditActivity.this;
            // Both subscriptions use this activity as lifecycle owner, so delivery stops once it
            // is destroyed.
            stringResult.observe(activity, new MultiTypeObserver(activity));

            LiveData addressResult = viewModel.getAddressResultLiveData();
            AddressEditActivity activity2 = AddressEditActivity.this;
            addressResult.observe(activity2, new EventObserver(activity2));

            return Unit.INSTANCE;
        }
    }

    public AddressEditActivity() {

        // No view model is created here. ViewModelInitializer runs on the first getViewModel call.
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, new ViewModelObserver()));

        this.onTextChanged = new TextChangeHandler();
    }

    public final AddressFormBinding getBinding() {
        // The first call runs BindingFactory, and later calls return the same binding.
        return (AddressFormBinding) this.bindingLazy.getValue();
    }

    public final AddressViewModel getViewModel() {
        // The first call runs ViewModelInitializer, and later calls return the same view model
        // without attaching observers again.
        return (AddressViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // This is the first getBinding call, so the form is inflated and its validators and
        // watchers are installed here.
        AddressFormBinding binding = getBinding();

        View root = binding.getRoot();
        setContentView(root);

        // The helper receives this activity, and the instance is not kept.
        new KeyboardLayoutHelper(this);
        // Lets the layout's LiveData bindings follow this activity's lifecycle. setViewModel then
        // forces the view model, and with it the observers, into existence.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // An address extra means edit mode; no extra means a new address.
        Address address = (Address) getIntent().getParcelableExtra("address");

        if (address != null) {

            binding.toolbar.setTitle("Edit Address");

            // postValue delivers later on the main thread, not synchronously, so the bound fields
            // fill after onCreate returns.
            getViewModel().getAddressLiveData().postValue(address);

            View deleteBtn = binding.deleteBtn;
            Intrinsics.checkNotNullExpressionValue(deleteBtn, "mBinding.deleteBtn");
            // The delete button's visibility follows the delete extra, which defaults to false
            // when absent.
            deleteBtn.setVisibility(getIntent().getBooleanExtra("delete", false) ? 0 : 8);

        } else {
            binding.toolbar.setTitle("Add New Address");

            MutableLiveData<Address> addressLiveData = getViewModel().getAddressLiveData();
            // A new address starts from an Address built with an empty argument and the country
            // preset to United States.
            Address address2 = new Address("");
            address2.setCountry("United States");
            addressLiveData.postValue(address2);
        }
    }

}

/*
 * Two-way binding between an address edit form and the Address held in the view model's address
 * LiveData. A new view model, a change to that LiveData, or invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits, moves its
 * observation to the current LiveData, and copies ten Address fields into the inputs and the
 * default switch. Passes that carry the initial bit also attach the inverse listeners, which write
 * each edit straight back into that same Address object. mDirtyFlags is changed under
 * synchronized(this), so bits raised while a pass runs are kept for the next one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapter.ImageBindingAdapter;
import app.camera.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AddressViewModel;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.ui.info.AddressInputLayout;
import com.lanviza.global.view.title.TitleToolbar;
import com.suke.widget.SwitchButton;

public class AddressEditBinding extends AddressFormBinding {

	/**
	 * Shared by all instances. mapBindings in the public constructor uses it to place views that
	 * have an id but no binding tag.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Keys are view ids and values are array slots. The toolbar, scroll view, save button and
		// delete button take slots 11 to 14. The root is at 0, and the ten tagged views that the
		// private constructor clears are at 1 to 10.
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.toolbar, 11);
		VIEWS_WITH_IDS.put(R.id.rootScrollView, 12);
		VIEWS_WITH_IDS.put(R.id.saveButton, 13);
		// The -1 from the field initializer never reaches a pass. The constructor body runs after
		// it and overwrites the flags with 0x4, which the 0x7 mask in executeBindings still
		// matches.
		VIEWS_WITH_IDS.put(R.id.deleteButton, 14); } public long mDirtyFlags = -1L; // 0x1: address data changed, 0x2: view model set, 0x4: initial binding

	/**
	 * Entry point used when the layout is bound. mapBindings walks the view tree once and fills a
	 * 15-slot array, one more than the highest slot in VIEWS_WITH_IDS, which is 14.
	 */
	public AddressEditBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, VIEWS_WITH_IDS));
	}

	/**
	 * The casts pick slots by index and must follow the parameter order of the AddressFormBinding
	 * constructor. A view of another type in a slot fails here with ClassCastException.
	 */
	private AddressEditBinding(DataBindingComponent component, View root, Object[] bindings) {
		// localFieldCount is 1 because the address LiveData, registered as local field 0 in
		// executeBindings, is the only observed object.
		super(component, root, 1
			, (AddressInputLayout) bindings[5], (AddressInputLayout) bindings[6], (AddressInputLayout) bindings[9], (Button) bindings[14], (AddressInputLayout) bindings[1], (SwitchButton) bindings[10], (Button) bindings[13], (AddressInputLayout) bindings[2], (LinearLayout) bindings[12], (AddressInputLayout) bindings[3], (AddressInputLayout) bindings[4], (AddressInputLayout) bindings[8], (TitleToolbar) bindings[11], (AddressInputLayout) bindings[7]);
		// Clears the binding tags mapBindings used to find these views, leaving the plain tag free
		// once each view is held in a field.
		this.firstnameInput.setTag(null);
		this.lastnameInput.setTag(null);
		this.phoneInput.setTag(null);
		this.postcodeInput.setTag(null);
		this.defaultSwitch.setTag(null);
		this.cityInput.setTag(null);
		this.zipInput.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.address1Input.setTag(null);
		this.address2Input.setTag(null);
		this.provinceInput.setTag(null);
		// Stores this binding under the dataBinding key on the root, so
		// DataBindingUtil.getBinding(root) returns it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Requests the initial pass. The inverse listener fields already exist here because field
		// initializers run before the constructor body, so bit 0x4 can attach them.
		synchronized(this) { mDirtyFlags = 0x4L;}
		// Schedules executeBindings instead of running it now, so a setViewModel call right after
		// construction is seen by the first pass.
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) { return true;}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (13 == variableId) {
			setViewModel((AddressViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :return onChangeViewModelAddressLiveData((MutableLiveData<Address>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 counts: it ORs in 0x1 and returns true, which makes the base class request a
	 * rebind. Other ids return false.
	 */
	private boolean onChangeViewModelAddressLiveData(MutableLiveData<Address> viewModelAddressLiveData, int fieldId) {
		switch (fieldId) {
			case 0: { synchronized(this) { mDirtyFlags |= 0x1L;} return true; }
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The bits are copied and cleared in one locked step. A change arriving while this pass
		// runs therefore raises fresh bits for the next pass instead of being erased.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		// viewModel is read into a local once, so the rest of this pass works on one view model.
		AddressViewModel viewModel = this.viewModel;
		java.lang.String viewModelAddressLastName = null;
		java.lang.String viewModelAddressZip = null;
		java.lang.String viewModelAddressCountry = null;
		java.lang.String viewModelAddressPhone = null;
		LiveData<Address> viewModelAddressLiveData1 = null;
		com.lanviza.global.bean.graphql.Address viewModelAddressValue = null;
		java.lang.String viewModelAddressCity = null;
		java.lang.String viewModelAddressFirstName = null;
		java.lang.String viewModelAddressAddress2 = null;
		java.lang.String viewModelAddressAddress1 = null;
		java.lang.String viewModelAddressProvince = null;
		boolean viewModelAddressDef1 = false;

		// Any of the three bits rereads the model. Example: after setViewModel alone, dirtyFlags
		// is 0x2. Since 0x2 & 0x7 = 0x2, the views are refilled, while 0x2 & 0x4 = 0 skips the
		// listener block below.
		if ((dirtyFlags & 0x7L) != 0) {
				if (viewModel != null) {
					viewModelAddressLiveData1 = viewModel.getAddressLiveData();
				}
				// Runs even when the LiveData is null. It moves observation of local field 0 to
				// the current LiveData, dropping the previous one after a view model swap, and a
				// null argument leaves nothing observed.
				updateLiveDataRegistration(0, viewModelAddressLiveData1);


				if (viewModelAddressLiveData1 != null) {
					viewModelAddressValue = viewModelAddressLiveData1.getValue();
				}
				// If the view model, LiveData or value is null, every string stays null and the
				// default flag stays false. The pass below then passes null to every setText call
				// and unchecks the switch instead of keeping old values.
				if (viewModelAddressValue != null) {
					viewModelAddressLastName = viewModelAddressValue.getLastName();
					viewModelAddressZip = viewModelAddressValue.getZip();
					viewModelAddressCountry = viewModelAddressValue.getCountry();
					viewModelAddressPhone = viewModelAddressValue.getPhone();
					viewModelAddressDef1 = viewModelAddressValue.isDef();
					viewModelAddressCity = viewModelAddressValue.getCity();
					viewModelAddressFirstName = viewModelAddressValue.getFirstName();
					viewModelAddressAddress2 = viewModelAddressValue.getAddress2();
					viewModelAddressAddress1 = viewModelAddressValue.getAddress1();
					viewModelAddressProvince = viewModelAddressValue.getProvince();
				}
		}
		// Uses the same mask as the read above, so the views are written in exactly the passes
		// that read the model.
		if ((dirtyFlags & 0x7L) != 0) {

			ImageBindingAdapter.setText(this.address1Input, viewModelAddressAddress1);
			ImageBindingAdapter.setText(this.address2Input, viewModelAddressAddress2);
			ImageBindingAdapter.setText(this.cityInput, viewModelAddressCity);
			ImageBindingAdapter.setText(this.postcodeInput, viewModelAddressCountry);
			SwitchButton switchbutton5 = this.defaultSwitch;

			// Throws before setChecked if defaultSwitch is null.
			Intrinsics.checkNotNullParameter(switchbutton5, "btn");
			switchbutton5.setChecked(viewModelAddressDef1);

			ImageBindingAdapter.setText(this.firstnameInput, viewModelAddressFirstName);
			ImageBindingAdapter.setText(this.lastnameInput, viewModelAddressLastName);
			ImageBindingAdapter.setText(this.phoneInput, viewModelAddressPhone);
			ImageBindingAdapter.setText(this.provinceInput, viewModelAddressProvince);
			ImageBindingAdapter.setText(this.zipInput, viewModelAddressZip);
		}
		// Only bit 0x4, raised by the constructor and invalidateAll, attaches the listeners.
		// Passes caused only by setViewModel or a LiveData change skip this block.
		if ((dirtyFlags & 0x4L) != 0) {

			ImageBindingAdapter.setTextChangedListener(this.address1Input, (InverseBindingListener)address1Listener);
			ImageBindingAdapter.setTextChangedListener(this.address2Input, (InverseBindingListener)address2Listener);
			ImageBindingAdapter.setTextChangedListener(this.cityInput, (InverseBindingListener)cityListener);
			SwitchButton btn = this.defaultSwitch;
			// Read at bind time from a public, non-final field. If the field is null, the switch's
			// listener is left as it was.
			androidx.databinding.InverseBindingListener value = defaultCheckedListener;

			Intrinsics.checkNotNullParameter(btn, "btn");
			if (value != null) {
				// A new CallbackDispatcher around value is built on each pass that carries bit
				// 0x4.
				btn.setOnCheckedChangeListener(new CallbackDispatcher(value));
			}
			ImageBindingAdapter.setTextChangedListener(this.firstnameInput, (InverseBindingListener)firstNameListener);
			ImageBindingAdapter.setTextChangedListener(this.lastnameInput, (InverseBindingListener)lastNameListener);
			ImageBindingAdapter.setTextChangedListener(this.phoneInput, (InverseBindingListener)phoneListener);
			ImageBindingAdapter.setTextChangedListener(this.provinceInput, (InverseBindingListener)provinceListener);
			ImageBindingAdapter.setTextChangedListener(this.zipInput, (InverseBindingListener)zipListener);
		}
	}
	/**
	 * Copies address1Input's text into address1 of the current Address. The object is changed in
	 * place without setValue, so LiveData observers are not notified and no rebind follows. A null
	 * view model, LiveData or value drops the edit.
	 */
	public InverseBindingListener address1Listener = new InverseBindingListener() {
		// Reads the input's text first, then walks the view model, the LiveData and the value.
		// Each is fetched at the moment of the edit, so the edit goes to the Address current at
		// that moment.
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.address1
			String callbackArg_0 = ImageBindingAdapter.getText(address1Input);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// After setViewModel(null) this is false, so edits made before the next view model
			// arrives are dropped.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					// The LiveData flag is reused here to mean the Address value itself is
					// non-null.
					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						// Every other holder of this same Address object sees the new address1
						// immediately, since no copy is made here.
						viewModelAddressLiveDataValue.setAddress1(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies address2Input's text into address2, in place, with the same null handling as
	 * address1Listener.
	 */
	public InverseBindingListener address2Listener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.address2
			String callbackArg_0 = ImageBindingAdapter.getText(address2Input);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					// getValue returns the value held at edit time. After the LiveData receives a
					// new Address, edits land in the new object rather than the one first shown.
					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						viewModelAddressLiveDataValue.setAddress2(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies cityInput's text into city, in place; a null link in the chain drops the edit.
	 */
	public InverseBindingListener cityListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.city
			java.lang.String callbackArg_0 = ImageBindingAdapter.getText(cityInput);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						// The string from getText is stored as returned, with no check of its
						// content in this code.
						viewModelAddressLiveDataValue.setCity(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies the switch's checked state into def of the current Address in place, with no
	 * setValue. A null view model, LiveData or value drops the change. The state comes from
	 * isChecked() when onChange runs.
	 */
	public androidx.databinding.InverseBindingListener defaultCheckedListener = new androidx.databinding.InverseBindingListener() { @Override public void onChange() {
			SwitchButton btn = defaultSwitch;
			// Throws if defaultSwitch is null, before any part of the view model chain is checked.
			Intrinsics.checkNotNullParameter(btn, "btn");
			boolean callbackArg_0 = btn.isChecked();
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						// def changes here without touching mDirtyFlags, so the switch is not
						// rebound from the model as a result.
						viewModelAddressLiveDataValue.setDef(callbackArg_0);
					}
				}
			}
		} };
	/**
	 * Copies firstnameInput's text into firstName, in place; a null link drops the edit.
	 */
	public InverseBindingListener firstNameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.firstName
			String callbackArg_0 = ImageBindingAdapter.getText(firstnameInput);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						viewModelAddressLiveDataValue.setFirstName(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies lastnameInput's text into lastName, in place; a null link drops the edit.
	 */
	public InverseBindingListener lastNameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.lastName
			String callbackArg_0 = ImageBindingAdapter.getText(lastnameInput);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						viewModelAddressLiveDataValue.setLastName(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies phoneInput's text into phone, in place; a null link drops the edit.
	 */
	public InverseBindingListener phoneListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.phone
			java.lang.String callbackArg_0 = ImageBindingAdapter.getText(phoneInput);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						// The text is stored as returned; this code does no format check on the
						// phone value.
						viewModelAddressLiveDataValue.setPhone(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies provinceInput's text into province, in place; a null link drops the edit.
	 */
	public InverseBindingListener provinceListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.province
			String callbackArg_0 = ImageBindingAdapter.getText(provinceInput);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						viewModelAddressLiveDataValue.setProvince(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	/**
	 * Copies zipInput's text into zip, in place; a null link drops the edit.
	 */
	public InverseBindingListener zipListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressLiveData.value.zip
			String callbackArg_0 = ImageBindingAdapter.getText(zipInput);
			// viewModel.addressLiveData
			LiveData<Address> viewModelAddressLiveData = null;
			// viewModel.addressLiveData != null
			boolean viewModelAddressLiveDataJavaLangObjectNull = false;
			// viewModel
			AddressViewModel viewModel = AddressEditBinding.this.viewModel;
			// viewModel.addressLiveData.value
			com.lanviza.global.bean.graphql.Address viewModelAddressLiveDataValue = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelAddressLiveData = viewModel.getAddressLiveData();

				viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveData) != (null);
				if (viewModelAddressLiveDataJavaLangObjectNull) {




					viewModelAddressLiveDataValue = viewModelAddressLiveData.getValue();

					viewModelAddressLiveDataJavaLangObjectNull = (viewModelAddressLiveDataValue) != (null);
					if (viewModelAddressLiveDataJavaLangObjectNull) {




						viewModelAddressLiveDataValue.setZip(((java.lang.String) (callbackArg_0)));
					}
				}
			}
		}
	};
	@Override
	public void setViewModel(AddressViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
}

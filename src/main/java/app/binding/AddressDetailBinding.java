/*
 * Binds an Address to an address row. The constructor maps the inflated views into an indexed
 * array, hands most of them to the AddressItemBinding constructor and schedules a first pass.
 * setAddress stores the value, sets bit 1 in dirtyFlags and asks for a rebind. executeBindings
 * then takes the flags and clears them, and writes the phone, full address, combined name and
 * avatar visibility into the views. setAddress, executeBindings, invalidateAll and
 * hasPendingBindings each touch dirtyFlags while holding this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;


import com.lanviza.global.bean.graphql.Address;

import me.telvevo.slideview.SlideView;

public class AddressDetailBinding extends AddressItemBinding {
	/**
	 * Maps view ids to slots of the bindings array; slots 5, 6 and 7 become nameText, rootLayout
	 * and closeButton in the superclass constructor.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362169, 5);
		sViewsWithIds.put(2131362113, 6);
		sViewsWithIds.put(2131362242, 7);
	}

	public long dirtyFlags;
	public final TextView detailText;

	public AddressDetailBinding(DataBindingComponent bindingComponent, View root) {
		// The array has 8 slots, 0 to 7. Slots 1 to 4 are the views this class writes to, slot 0
		// is cast to the SlideView, and 5 to 7 come from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private AddressDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[6], (ImageView)bindings[1], (TextView)bindings[5], (ImageButton)bindings[7], (TextView)bindings[3], (SlideView)bindings[0], (TextView)bindings[2]);
		// The synchronized block below narrows this to 2, the bit that makes the first
		// executeBindings refresh every view.
		this.dirtyFlags = -1;
		// Clears the tags on the views this binding writes to, now that they are held in fields.
		this.avatarImage.setTag((Object)null);
		this.detailText = (TextView)bindings[4];
		this.detailText.setTag((Object)null);
		this.phoneText.setTag((Object)null);
		this.slideView.setTag((Object)null);
		this.addressText.setTag((Object)null);
		// Stores this binding on the root under the data-binding id so the library can find it
		// from the view.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			this.dirtyFlags = 2;
		}
		// Schedules a pass that will see bit 2 and fill every view.
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copies and clears the flags under the lock, so a setAddress that races this pass
			// sets bit 1 again and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		Address address = this.address;
		// Mask 3 covers the address flag (1) and the initial rebind flag (2).
		long addressChanged = dirtyFlags & 3L;
		// 0 is View.VISIBLE, kept when the address is the default one.
		int defaultVisibility = 0;
		String fullAddress = null;
		String phone;
		String fullName;
		if (addressChanged != 0L) {
			String firstName;
			String lastName;
			boolean isDefault;
			if (address != null) {
				phone = address.getPhone();
				fullAddress = address.getFullAddress();
				lastName = address.getLastName();
				firstName = address.getFirstName();
				isDefault = address.isDef();
			} else {
				isDefault = false;
				phone = null;
				lastName = null;
				firstName = null;
			}
			if (addressChanged != 0L) {
				if (isDefault) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// String concatenation turns a null part into the text null: first name Ann with a
			// null last name gives "Ann null", and a null address gives "null null".
			String firstNameWithSpace = firstName + " ";
			if (!isDefault) {
				// The avatar shows only for the default address.
				defaultVisibility = View.GONE;
			}

			fullName = firstNameWithSpace + lastName;
		} else {
			fullName = null;
			phone = null;
		}

		// The combined name goes to addressText and the full address to detailText; nameText is
		// never written here.
		if ((dirtyFlags & 3L) != 0L) {
			this.avatarImage.setVisibility(defaultVisibility);
			TextViewBindingAdapter.setText(this.detailText, fullAddress);
			TextViewBindingAdapter.setText(this.phoneText, phone);
			TextViewBindingAdapter.setText(this.addressText, fullName);
		}

	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 alone is enough, because executeBindings tests the mask 3, which includes it.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 1 is the only variable this binding accepts; any other id returns false so the caller
		// knows it was refused.
		if (1 == variableId) {
			setAddress((Address) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAddress(Address address) {
		this.address = address;
		synchronized(this) {
			this.dirtyFlags |= 1;
		}

		// The field is assigned before the notification and the rebind request, so the scheduled
		// pass reads the new value.
		this.notifyPropertyChanged(1);
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		// Always false: the superclass was given 0 local fields, so there is nothing to observe.
		return false;
	}
}

/*
 * Concrete binding for the input line layout, with no variables and no observed fields. It finds
 * four views by id and passes them to InputFieldBinding. Its one-bit dirty flag exists only so the
 * pending-binding checks of ViewDataBinding answer correctly, and each pass just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.paypal.pyplcheckout.R;

public class InputFieldBindingImpl extends InputFieldBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.inputLayout, 1);
		VIEWS_WITH_IDS.put(R.id.inputEdit, 2);
		VIEWS_WITH_IDS.put(R.id.view3, 3);
		VIEWS_WITH_IDS.put(R.id.labelView, 4); } public long mDirtyFlags = -1L;

	public InputFieldBindingImpl(DataBindingComponent component, View root) {
		// Five slots: the root at 0 plus the four ids mapped above.
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
	}

	private InputFieldBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// Casts follow the InputFieldBinding parameter order: slot 3 (view3) is the divider, 4 the
		// label, 2 the edit text and 1 the layout.
		super(component, root, 0
			, (View) bindings[3], (TextView) bindings[4], (EditText) bindings[2], (TextInputLayout) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) { mDirtyFlags = 0x1L;}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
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
		// No variables exist, so every id returns false.
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}

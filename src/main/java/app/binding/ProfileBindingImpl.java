/*
 * Concrete profile binding with no variables or observed fields. Six views found by id fill slots
 * 1 to 6 of a seven-slot array, with the root at 0, and are passed to ProfileBinding. The dirty
 * flag only lets hasPendingBindings report true until the first pass, which just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBindingImpl extends ProfileBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.avatarView, 1);
		VIEWS_WITH_IDS.put(R.id.view, 2);
		VIEWS_WITH_IDS.put(R.id.nameView, 3);
		VIEWS_WITH_IDS.put(com.facebook.core.R.id.text, 4);
		VIEWS_WITH_IDS.put(R.id.phoneView, 5);
		VIEWS_WITH_IDS.put(R.id.emailView, 6); } public long mDirtyFlags = -1L;

	public ProfileBindingImpl(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEWS_WITH_IDS));
	}

	private ProfileBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// Casts follow ProfileBinding's order: slot 1 is the avatar, 4 the text, 3 the name, 5 the
		// phone, 6 the email and 2 the divider.
		super(component, root, 0
			, (CircleImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) { mDirtyFlags = 0x1L;}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting the bit again makes the next pass run, though it binds nothing.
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
		// Any variable id is rejected with false.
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

/*
 * Concrete tab and pager binding that binds no data. Three ids fill slots 1 to 3 of a four-slot
 * array, and the root LinearLayout sits at slot 0. One queued pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.paypal.pyplcheckout.R;

public class TabPagerBindingImpl extends TabPagerBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.tab_container, 1);
		VIEWS_WITH_IDS.put(R.id.view, 2);
		VIEWS_WITH_IDS.put(R.id.viewPager, 3); } public long mDirtyFlags = -1L;

	public TabPagerBindingImpl(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
	}

	private TabPagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// The root in slot 0 is passed as tabContainer, so clearing tabContainer's tag clears the
		// root's own binding tag.
		super(component, root, 0
			, (ViewPager2) bindings[3], (LinearLayout) bindings[0], (TabLayout) bindings[1], (View) bindings[2]);
		this.tabContainer.setTag(null);
		// The keyed dataBinding tag is separate from the plain tag just cleared, so both steps
		// hold.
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
		// No variables exist, so any id returns false.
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

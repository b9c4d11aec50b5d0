/*
 * Binding for a layout with a LinearLayout root and four TextViews, and no data expressions. The
 * constructor maps five slots, passes them to the four-view TripleTextBinding constructor and
 * schedules one pass. That pass and every later one only clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TripleTextLayoutBinding extends TripleTextBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363203, 1);
		sViewsWithIds.put(2131363153, 2);
		sViewsWithIds.put(2131363145, 3);
		// The fourth view is found by the app's message_text id, so a layout without that id
		// leaves slot 4 null and messageText null.
		sViewsWithIds.put(com.lanviza.global.R.id.message_text, 4);
	}

	public long dirtyFlags;

	public TripleTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// 5 slots: the root LinearLayout at 0 plus the four views mapped above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private TripleTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3, 2 and 1 go in reverse into firstText, secondText and thirdText, and slot 4
		// becomes messageText.
		super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4]);
		this.dirtyFlags = -1;
		((LinearLayout)bindings[0]).setTag((Object)null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// One pending pass until executeBindings clears it.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No expressions exist, so no view is written here.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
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
		// Always false because this binding declares no variables.
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}

/*
 * Binds a layout whose top level has several root views rather than one, so it works on an array
 * of roots. The constructor maps three slots, passes two TextViews to DoubleTextBinding and
 * schedules a pass. Each pass only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DoubleTextMergeBinding extends DoubleTextBinding {
	public long dirtyFlags;

	public DoubleTextMergeBinding(DataBindingComponent bindingComponent, View[] roots) {
		// Passes null for the id map, so only the three slots the library finds among the roots
		// are filled.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
	}

	private DoubleTextMergeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots[0] becomes the binding's root view; slot 2 is titleText, slot 1 is subtitleText,
		// and slot 0 is a third TextView that is only untagged.
		super(bindingComponent, roots[0], 0, (TextView)bindings[2], (TextView)bindings[1]);
		this.dirtyFlags = -1;
		((TextView)bindings[0]).setTag((Object)null);
		this.titleText.setTag((Object)null);
		this.subtitleText.setTag((Object)null);
		// Tags each root view with this binding, since there is no single parent view to tag.
		this.setRootTag(roots);
		synchronized(this) {
			// One pending pass, cleared by the first executeBindings.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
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
		// Always false because no variables are declared.
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}

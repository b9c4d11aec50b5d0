package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DoubleTextMergeBinding extends DoubleTextBinding {
	public long dirtyFlags;

	public DoubleTextMergeBinding(DataBindingComponent bindingComponent, View[] roots) {
		// Built from several root views, with three slots and no id table.
		this(bindingComponent, roots, ViewDataBinding.l(bindingComponent, roots, 3, null));
	}

	private DoubleTextMergeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots must hold at least one view because roots[0] is read. Slot 2 becomes titleText and
		// slot 1 subtitleText.
		super(bindingComponent, roots[0], 0, (TextView)bindings[2], (TextView)bindings[1]);
		this.dirtyFlags = -1;
		((TextView)bindings[0]).setTag((Object)null);
		this.titleText.setTag((Object)null);
		this.subtitleText.setTag((Object)null);
		this.r(roots);
		synchronized(this) {
			this.dirtyFlags = 1;
		}
		this.p();
	}

	@Override
	public void d() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean g() {
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean m(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}

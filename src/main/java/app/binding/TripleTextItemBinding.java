/*
 * Holds three TextViews and stores whatever views a subclass passes in, in the order given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextItemBinding extends ViewDataBinding {
	public static final int NONE;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;

	static {
		NONE = 0;
	}

	/**
	 * Unlike TripleTextBinding, there is no fourth view and no second constructor.
	 */
	public TripleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}
}

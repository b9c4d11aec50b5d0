/*
 * Holds three TextViews and a plain divider View, and stores whatever views a subclass passes in,
 * in the order given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextDividerBinding extends ViewDataBinding {
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final View dividerView;

	public QuadTextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, View dividerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.dividerView = dividerView;
	}
}

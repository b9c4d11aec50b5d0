/*
 * Holds three TextViews and an optional fourth one that a subclass may pass in. Two constructors
 * cover layouts with and without the fourth view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
	public static final int NONE;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	/** Message line of the delete-confirmation dialog; null when the layout has none. */
	public TextView messageText;

	static {
		NONE = 0;
	}

	/**
	 * This form leaves messageText null.
	 */
	public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	/**
	 * Delegates the three required views, then stores the fourth; TripleTextLayoutBinding uses
	 * this form. The field is not final, so it can also be replaced later.
	 */
	public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView messageText) {
		this(_bindingComponent, _root, _localFieldCount, firstText, secondText, thirdText);
		this.messageText = messageText;
	}
}

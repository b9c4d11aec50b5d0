/*
 * Holds the left and right LinearLayouts and the label of the toolbar title layout, which a
 * subclass such as DualLinearBinding maps and passes in. inflate returns the binding
 * DataBindingUtil builds for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class DualLayoutBinding extends ViewDataBinding {
	public static final int NONE;
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	public final TextView labelText;

	static {
		NONE = 0;
	}

	public DualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.labelText = labelText;
	}

    @NonNull
    public static DualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding built for layout_toolbar_title must extend this class, or the cast in this
        // return fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar_title, root, attachToRoot);
    }
}

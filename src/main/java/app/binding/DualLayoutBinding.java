package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of two linear layouts and a label text view. Subclasses look them up and pass
 * them to the constructor.
 */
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

    @androidx.annotation.NonNull
    public static DualLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_toolbar_title, root, attachToRoot);
    }
}

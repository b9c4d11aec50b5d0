package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no child view fields. Only the root reaches the base class.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {
	public static final int NONE;

	static {
		NONE = 0;
	}

	public RootOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

    @androidx.annotation.NonNull
    public static RootOnlyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.item_address_block, root, attachToRoot);
    }
}

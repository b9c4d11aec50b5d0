/*
 * Binding base for the item_address_block layout, which exposes no views beyond its root. inflate
 * returns the binding DataBindingUtil builds for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class RootOnlyBinding extends ViewDataBinding {
	public static final int NONE;

	static {
		NONE = 0;
	}

	public RootOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

    @NonNull
    public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding built for item_address_block must extend this class, or the cast in this
        // return fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_address_block, root, attachToRoot);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps no view fields; the FrameLayout passed in is not stored.
 */
public abstract class FrameBinding extends ViewDataBinding {

	public FrameBinding(Object component, View root, int localFieldCount
		, android.widget.FrameLayout frameLayout) {
		super(component, root, localFieldCount);
	}

  public static final int INCLUDE_ID = 0;

    @androidx.annotation.NonNull
    public static FrameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.activity_cart, null, false);
    }
}

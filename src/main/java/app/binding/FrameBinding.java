/*
 * Abstract binding base whose inflate helper builds R.layout.activity_cart with no parent and
 * unattached, so the caller must add the returned root to a window or container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class FrameBinding extends ViewDataBinding {

	public FrameBinding(Object component, View root, int localFieldCount
		, android.widget.FrameLayout frameLayout) {
		super(component, root, localFieldCount);
	}

  public static final int INCLUDE_ID = 0;

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cart, null, false);
    }
}

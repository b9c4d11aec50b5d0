/*
 * Concrete web view screen binding with no variables or observed fields. Three ids map to slots 1
 * to 3, and the root ConstraintLayout takes slot 0. The views go to WebViewBinding, and the dirty
 * flag only marks the single pass that clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;

public class WebViewBindingImpl extends WebViewBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.toolbar, 1);
		VIEWS_WITH_IDS.put(R.id.webView, 2);
		VIEWS_WITH_IDS.put(com.facebook.share.R.id.progress_bar, 3); } public long mDirtyFlags = -1L;

	public WebViewBindingImpl(DataBindingComponent component, View root) {
		// Four slots: the root plus the three ids above.
		this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
	}

	private WebViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// Casts follow WebViewBinding's order: slot 3 is the progress bar, 1 the toolbar and 2 the
		// web view.
		super(component, root, 0
			, (ProgressBar) bindings[3], (TitleToolbar) bindings[1], (BridgeWebView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) { mDirtyFlags = 0x1L;}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction or invalidateAll until the next pass clears the bit.
			if (mDirtyFlags != 0) { return true;}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so changes never request a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}

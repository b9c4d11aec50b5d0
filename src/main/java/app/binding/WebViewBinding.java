/*
 * Abstract binding that holds a progress bar, a title toolbar and a bridge web view, each stored
 * from the constructor parameter of the same name. It has no inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.view.title.TitleToolbar;

public abstract class WebViewBinding extends ViewDataBinding {

	public final ProgressBar progressBar;
	public final com.github.lzyzsd.jsbridge.BridgeWebView webView;
	public final TitleToolbar toolbar;

	public WebViewBinding(Object component, View root, int localFieldCount
		, android.widget.ProgressBar progressBar, com.lanviza.global.view.title.TitleToolbar toolbar, com.github.lzyzsd.jsbridge.BridgeWebView webView) {
		super(component, root, localFieldCount);
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.webView = webView;
	}

  public static final int INCLUDE_ID = 0;
}

package webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import app.binding.WebViewBinding;

/**
 * Page client of the web screen: keeps the bridge working and shows the progress bar while a page
 * loads.
 */
public final class PageViewClient extends BridgeWebViewClient {
    private final WebViewBinding binding;

    public PageViewClient(WebViewBinding binding, BridgeWebView webView) {
        super(webView);
        this.binding = binding;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        binding.progressBar.setVisibility(View.GONE);
    }
}

// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not the real library: a WebViewClient that
// installs the JavaScript side of the bridge in every page that finishes loading. Subclasses that
// override onPageFinished must call super.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onBridgePageLoaded();
    }
}
